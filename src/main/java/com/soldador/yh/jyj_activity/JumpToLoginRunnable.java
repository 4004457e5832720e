/*
 * Runnable that opens the login screen from the given launch activity, then finishes that
 * activity.
 */
package com.soldador.yh.jyj_activity;

class JumpToLoginRunnable implements Runnable {

    final JYJLaunchActivity activity;

    JumpToLoginRunnable(JYJLaunchActivity activity) {
        this.activity=activity;
    }

    @Override
    public void run() {
        JYJLoginActivity.jump(activity);
        activity.finish();
    }


}
