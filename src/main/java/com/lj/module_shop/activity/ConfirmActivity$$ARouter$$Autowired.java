/*
 * Fills ConfirmActivity's fields from the Intent that started it. inject casts its target, so it
 * must be given a ConfirmActivity.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.response.MallDetailResponse;

/**
 * Sets ConfirmActivity's extras: commodity and address (Serializable), pos and num (int).
 */
public class ConfirmActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ConfirmActivity substitute = (ConfirmActivity)target;
    substitute.commodity = (MallDetailResponse) substitute.getIntent().getSerializableExtra("commodity");
    // An int extra that is absent falls back to the field's current value, so a missing pos or num
    // leaves that field unchanged. A missing Serializable extra sets its field to null instead.
    substitute.pos = substitute.getIntent().getIntExtra("pos", substitute.pos);
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
    substitute.address = (MallAddressVo) substitute.getIntent().getSerializableExtra("address");
  }
}
