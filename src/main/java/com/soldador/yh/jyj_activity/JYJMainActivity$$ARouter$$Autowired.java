package com.soldador.yh.jyj_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JYJMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JYJMainActivity substitute = (JYJMainActivity)target;
    substitute.download = substitute.getIntent().getBooleanExtra("download", substitute.download);
    substitute.downloadUrl = substitute.getIntent().getStringExtra("download_url");
    substitute.imageUrl = substitute.getIntent().getStringExtra("image_url");
  }
}
