/*
 * Pairs a membership view with its presenter: the presenter asks for VIP prices and creates VIP
 * orders for a given device type, while the view declares success and failure callbacks for
 * prices, Alipay prepayment, weixin prepayment and order creation.
 */
package com.belnetec.quicklove.ui.index.common.member;

import com.belnetec.quicklove.app.base.IPresenter;
import com.belnetec.quicklove.app.base.IView;
import com.belnetec.quicklove.app.domain.a.VipAlipay;
import com.belnetec.quicklove.app.domain.a.VipOrder;
import com.belnetec.quicklove.app.domain.a.VipPrice;

import java.util.List;

/**
 * Each View request has an ok and a fail callback, except make_vip_order, which has only a fail
 * callback.
 */
public class MemberContract{
    public interface View extends IView{
        void get_vip_price_ok(List<VipPrice> list);

        void get_vip_price_fail();

        void vip_pre_alipay_ok(VipAlipay vipAlipay);

        void vip_pre_alipay_fail();

        /**
         * The weixin success callback takes the same VipAlipay type as the Alipay one, so both
         * payment kinds share one result class.
         */
        void vip_pre_weixin_ok(VipAlipay vipAlipay);

        void vip_pre_weixin_fail();

        void make_vip_order_fail();
    }

    public interface Presenter extends IPresenter{
        List<VipPrice> get_vip_price(String device_type);

        VipOrder make_vip_order(String device_type, String pay_type, String pay_id, String channel);
    }

}
