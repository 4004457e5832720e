/*
 * Shows advertising banners inside a caller's FrameLayout, either as one full-screen image with a
 * countdown skip label or as an auto-playing carousel of images. For a single banner, all view
 * work is posted to the caller's Handler. That handler also receives delayed messages with
 * what-codes 1 and 2, and the caller's BannerListener is told when to move on. In both forms a tap
 * either opens the banner's browser link in a new task or downloads its APK, depending on the
 * havePermission flag. Images are loaded with Glide and center-cropped.
 */
package com.soldador.yh.jyj_util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.soldador.yh.jyj_model.BannerVo;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.util.DownloadTool;
import com.miriria.base_self_innovate.util.ScreenUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

public class ShowBannerTool {

    /**
     * A null banner skips all view work and calls next at once, so the caller goes on as if the ad
     * had ended. Otherwise every view change runs inside the posted Runnable, on the handler's
     * thread.
     */
    public static void showBanner(Activity activity, boolean havePermission, FrameLayout fl_container, TextView skip_view, BannerVo bannerVo, Handler handler, BannerListener listener) {
        if(bannerVo == null){
            listener.next();
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                ImageView imageView = new ImageView(activity);
                fl_container.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

                Glide.with(activity).load(bannerVo.getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new CenterCrop())).into(imageView);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //广告是否内置应用
                        if (!havePermission) {
                            // On this path the listener gets removeCallback rather than next, and
                            // gets it before the browser opens.
                            listener.removeCallback();

                            //打开外部连接
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started
                            // from the application context, not from an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri content_url = Uri.parse(bannerVo.getJumpBrowserUrl());
                            intent.setData(content_url);
                            BaseApplication.getINSTANCE().startActivity(intent);

                        }else{
                            //内置则下载
                            DownloadTool.downloadApkFile(activity, bannerVo.getJumpApkUrl());
                            // After the APK download starts, the listener is told to move on,
                            // which the browser path does not do.
                            listener.next();
                        }

                    }
                });


                // What-code 2 arrives once the full duration has passed. getDuration is used as
                // milliseconds, since it is passed straight in as the delay.
                handler.sendEmptyMessageDelayed(2, bannerVo.getDuration());

                Message message = new Message();
                message.what = 1;
                // arg1 carries whole seconds, and the cast applies before the division. A duration
                // of 5500 gives 5500 / 1000 = 5, and anything under 1000 gives 0. What-code 1 is
                // first delivered one second after the image is shown.
                message.arg1 = (int) bannerVo.getDuration() / 1000;
                handler.sendMessageDelayed(message, 1000L);

                // The label shows the same whole-second count as arg1, for example 5 for 5000 ms.
                // Any later change depends on how the handler treats what-code 1.
                skip_view.setText("点击跳过 " + (int) bannerVo.getDuration() / 1000 + " s");
                skip_view.setVisibility(View.VISIBLE);

                skip_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Skipping only calls next. This method itself removes neither the image
                        // nor the pending messages.
                        listener.next();
                    }
                });
            }
        });
    }

    /**
     * Builds a carousel from a list whose entries must all be BannerVo, because GlideImageLoader
     * casts each one. Clicks are handled here rather than passed to a BannerListener.
     */
    public static void showBanner(Activity activity, boolean havePermission, FrameLayout fl_container, ArrayList<BannerVo> banners) {
        Banner banner = new Banner(activity);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(banners);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // position is the index into the same banners list that was given to setImages.
                BannerVo bannerVo = banners.get(position);

                //广告是否内置应用
                if (!havePermission) {
                    //打开外部连接
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri content_url = Uri.parse(bannerVo.getJumpBrowserUrl());
                    intent.setData(content_url);
                    BaseApplication.getINSTANCE().startActivity(intent);

                }else{
                    //内置则下载
                    DownloadTool.downloadApkFile(activity, bannerVo.getJumpApkUrl());
                }

            }
        });
        banner.isAutoPlay(true);
        // Pages advance every 1500 ms.
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        fl_container.addView(banner, new FrameLayout.LayoutParams(ScreenUtil.getScreenWidth(activity),  ScreenUtil.dip2px(activity,100)));
        // start comes after images, loader and click listener are set, because it builds the pages
        // from them.
        banner.start();

    }

    /**
     * Loads each carousel item's image into the page the Banner supplies. obj is one element of
     * the list given to setImages, so a non-BannerVo entry fails the cast with ClassCastException.
     */
    static class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object obj, ImageView imageView) {
            BannerVo bannerVo = (BannerVo) obj;
            Glide.with(context).load(bannerVo.getImageUrl()).apply(RequestOptions.bitmapTransform(new CenterCrop())).into(imageView);
        }
    }

    /**
     * Callbacks for the single-banner form. next is called for a null banner, a skip tap and a
     * download tap; removeCallback is called only before the browser link opens.
     */
    public interface BannerListener {
        void next();

        void removeCallback();
    }
}
