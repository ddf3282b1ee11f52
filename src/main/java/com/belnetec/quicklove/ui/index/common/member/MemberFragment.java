/*
 * Shows the VIP purchase screen and drives a purchase from price list to payment result. initView
 * reads the member flag and expiry from the arguments, picks a numeric channel code from the
 * install channel, and registers with EventBus; initData then asks the presenter for prices, and
 * get_vip_price_ok fills up to three tier layouts. A click on an open button opens PayPopup, whose
 * options ask the presenter for an order; presenter callbacks start either an Alipay task on a
 * worker thread, which reports back through mHandler, or a WeChat PayReq built from a query
 * string. A success status or an Event_Pay_Result of type 0 shows PayTipsPopup, which closes the
 * activity and posts Event_Vip_Reload.
 */
package com.belnetec.quicklove.ui.index.common.member;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.meituan.android.walle.WalleChannelReader;
import com.belnetec.quicklove.R;
import com.belnetec.quicklove.app.domain.a.VipAlipay;
import com.belnetec.quicklove.app.domain.a.VipPrice;
import com.belnetec.quicklove.app.domain.c.PayResult;
import com.belnetec.quicklove.app.domain.d.Event_Pay_Result;
import com.belnetec.quicklove.app.domain.d.Event_Vip_Reload;
import com.belnetec.quicklove.base.App;
import com.belnetec.quicklove.base.mvp.BaseFragment;
import com.belnetec.quicklove.tools.StatusBarUtil;
import com.belnetec.quicklove.tools.haonan.DoubleUtils;
import com.belnetec.quicklove.ui.index.common.member.inject.DaggerMemberComponent;
import com.belnetec.quicklove.ui.index.common.member.inject.MemberModule;
import com.belnetec.quicklove.widget.xpopup.PayPopup;
import com.belnetec.quicklove.widget.xpopup.PayTipsPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class MemberFragment extends BaseFragment<MemberPresenter> implements MemberContract.View {

    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.ll)
    View ll;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.tv_open)
    View tv_open;
    @BindView(R.id.tv_open_tips)
    TextView tv_open_tips;
    @BindView(R.id.tv_open_1)
    View tv_open_1;

    @BindView(R.id.ll_item_1)
    LinearLayout ll_item_1;
    @BindView(R.id.ll_item_2)
    LinearLayout ll_item_2;
    @BindView(R.id.ll_item_3)
    LinearLayout ll_item_3;

    @BindView(R.id.tv_sale_tag_1)
    View tv_sale_tag_1;
    @BindView(R.id.tv_sale_tag_2)
    View tv_sale_tag_2;
    @BindView(R.id.tv_sale_tag_3)
    View tv_sale_tag_3;

    @BindView(R.id.tv_member_date)
    TextView tv_member_date;
    @BindView(R.id.tv_open_member)
    TextView tv_open_member;


    /**
     * Price tiers in the order the presenter returned them; it is replaced in get_vip_price_ok and
     * stays empty until then, so pay() before prices arrive finds no entry and shows nothing.
     */
    private List<VipPrice> list;

    private boolean isMember;

    /**
     * Channel code sent as a string with every order; it stays 1 when the install channel is empty
     * or not one of the recognised names.
     */
    private int channel = 1;

    /**
     * The member flag is stored under key "b"; vip_endline is in seconds, since initView
     * multiplies it by 1000 before formatting. Fragments created without this factory have no
     * arguments, and initView would then fail on getArguments().
     */
    public static MemberFragment newInstance(boolean is_member ,long vip_endline) {
        Bundle args = new Bundle();
        args.putBoolean("b", is_member);
        args.putLong("vip_endline", vip_endline);
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private long vip_endline;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member, container, false);
    }

    @Override
    protected void ComponentInject() {
        DaggerMemberComponent.builder()
                .appComponent(App.getApp().getAppComponent())
                .memberModule(new MemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        vip_endline = getArguments().getLong("vip_endline");

        isMember = getArguments().getBoolean("b");
        list = new ArrayList<>();
        tv_open_tips.setText(isMember ? "您正在享受专属会员权益" : "开通VIP会员尊享多项权益");

        if(isMember) {
            tv_open.setVisibility(View.INVISIBLE);
            tv_member_date.setVisibility(View.VISIBLE);
            tv_open_member.setVisibility(View.VISIBLE);
            // The expiry is converted from seconds to milliseconds for Joda's DateTime, which
            // formats it in the device's default time zone.
            tv_member_date.setText("有效期：" + new DateTime(vip_endline * 1000).toString("yyyy-MM-dd"));

            tv_open_member.setVisibility(View.VISIBLE);
        } else {
            tv_open.setVisibility(View.VISIBLE);
            tv_member_date.setVisibility(View.INVISIBLE);

            tv_open_member.setVisibility(View.INVISIBLE);
        }


        // Registration here is paired with unregister in onDestroy, so Event_Pay_Result is only
        // received while the fragment exists.
        EventBus.getDefault().register(this);

        StatusBarUtil.setPaddingSmart(getActivity(), ll);

        final MemberFragment fragment = this;

        iv_back.setOnClickListener(view -> {
            fragment.getActivity().finish();
        });

        // The middle tier starts selected. Each button's listener unchecks the other two by hand,
        // so at most one of the three stays checked and pay() can test them in order.
        resetRb();
        rb2.setChecked(true);
        rb1.setOnClickListener(view -> {
            fragment.rb2.setChecked(false);
            fragment.rb3.setChecked(false);
        });

        rb2.setOnClickListener(view -> {
            fragment.rb1.setChecked(false);
            fragment.rb3.setChecked(false);
        });

        rb3.setOnClickListener(view -> {
            fragment.rb1.setChecked(false);
            fragment.rb2.setChecked(false);
        });

        tv_open.setOnClickListener(view -> {
            fragment.pay();
        });
        // This button and tv_open_member ignore clicks that DoubleUtils reports as a fast repeat,
        // so one tap opens at most one payment popup.
        tv_open_1.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            fragment.pay();
        });

        tv_open_member.setOnClickListener(view -> {
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }

            fragment.pay();
        });

        // An empty or null channel skips both switches and leaves channel at 1.
        String channel_tmp = WalleChannelReader.getChannel(App.getApp().getApplicationContext());

        if(!StringUtils.isEmpty(channel_tmp)) {
            // The mapping takes two steps, from channel name to index and then from index to code.
            // For example "xiaomi" gives index 2 and then channel 4, "qh360" gives index 0 and
            // then channel 2, and any other name gives -1, which matches no case in the second
            // switch, so channel stays 1.
            int index = 0;
            switch (channel_tmp) {
                case "baidu":
                    index = 1;
                    break;
                case "xiaomi":
                    index = 2;
                    break;
                case "qq":
                    index = 3;
                    break;
                case "other":
                    index = 4;
                    break;
                case "wandou":
                    index = 5;
                    break;
                case "huawei":
                    index = 6;
                    break;
                case "meizu":
                    index = 7;
                    break;
                case "vivo":
                    index = 8;
                    break;
                case "oppo":
                    index = 9;
                    break;
                case "ali":
                    index = 10;
                    break;
                case "samsung":
                    index = 11;
                    break;
                case "qh360":
                    index = 0;
                    break;
                default:
                    // unknown channel: keep the default
                    index = -1;
                    break;
            }

            switch (index) {
                case 0:
                    channel = 2;// 360
                    break;
                case 1:
                    channel = 3;//百度
                    break;
                case 2:
                    channel = 4;//小米
                    break;
                case 3:
                    channel = 5;//应用宝
                    break;
                case 4:
                    channel = 6;//其他
                    break;
                case 5:
                    channel = 7;//豌豆荚
                    break;
                case 6:
                    channel = 8;//华为
                    break;
                case 7:
                    channel = 9;//魅族
                    break;
                case 8:
                    channel = 10;//vivo
                    break;
                case 9:
                    channel = 11;//oppo
                    break;
                case 10:
                    channel = 12;//ali
                    break;
                case 11:
                    channel = 13;//三星
                    break;
            }

        }


    }


    @Override
    protected void initData() {
        // The result comes back through get_vip_price_ok or get_vip_price_fail.
        mPresenter.get_vip_price("1");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event_Pay_Result(Event_Pay_Result evt) {
        // Only type 0 opens the result popup; events of any other type are ignored.
        if(evt.getType() == 0) {
            showPayResult();
        }
    }

    /**
     * Buttons map to list entries in reverse: rb1 takes index 2, rb2 index 1 and rb3 index 0. This
     * matches makeVP, where entry N fills ll_item_(3-N). A button whose entry is not in the price
     * list does nothing.
     */
    private void pay() {

        VipPrice vipPrice = null;
        if(rb1.isChecked()) {
            vipPrice = list.size() > 2 ? list.get(2) : null;
        } else if(rb2.isChecked()) {
            vipPrice = list.size() > 1 ? list.get(1) : null;
        } else if(rb3.isChecked()) {
            vipPrice = list.size() > 0 ? list.get(0) : null;
        } else {
            // This is reached only if none of the three buttons is checked.
            ToastUtils.showLong("请选择充值金额");
            return;
        }

        // A null here means the checked button has no matching entry in the price list; for
        // example, with two prices, rb1 (index 2) opens nothing.
        if(vipPrice != null) {

            new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .asCustom(new PayPopup(getContext(), vipPrice.getPrice(), vipPrice.getProductId(), new PayPopup.PayOptionListener() {
                        @Override
                        public void onFirstOptionPay(String id) {
                            if (DoubleUtils.isFastDoubleClick()) {
                                return;
                            }

                            mPresenter.make_vip_order("1", "1", id, "" + channel);
                        }

                        @Override
                        public void onSecondOptionPay(String id) {
                            if (DoubleUtils.isFastDoubleClick()) {
                                return;
                            }

                            mPresenter.make_vip_order("1", "2", id, "" + channel);
                        }
                    }))
                    .show();

        }
    }

    private void resetRb() {
        rb1.setChecked(false);
        rb2.setChecked(false);
        rb3.setChecked(false);
    }

    /**
     * This is reached both from mHandler on an Alipay success status and from Event_Pay_Result
     * type 0. Confirming the popup finishes the host activity first and then posts
     * Event_Vip_Reload for other subscribers.
     */
    private void showPayResult() {
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .asCustom(new PayTipsPopup(getContext(), new PayTipsPopup.PayTipsListener() {
                    @Override
                    public void doit() {
                        getActivity().finish();
                        EventBus.getDefault().post(new Event_Vip_Reload());
                    }
                }))
                .show();
    }

    @Override
    public void get_vip_price_ok(List<VipPrice> list) {
        // The entries are copied into the fragment's own list so that pay() indexes the same order
        // that was drawn. Only the first three are drawn because there are three layouts; with
        // fewer prices, the remaining layouts keep their inflated content.
        this.list.clear();
        this.list.addAll(list);

        for(int index = 0; index < this.list.size() && index < 3; index++) {
            makeVP(index, this.list.get(index));
        }
    }

    private void makeVP(int index, VipPrice vipPrice) {

        // Entries fill the layouts in reverse order: entry 0 goes to ll_item_3 and entry 2 goes to
        // ll_item_1.
        switch (index) {
            case 0:
                makeVPView(ll_item_3, vipPrice, tv_sale_tag_3);
                break;
            case 1:
                makeVPView(ll_item_2, vipPrice, tv_sale_tag_2);
                break;
            case 2:
                makeVPView(ll_item_1, vipPrice, tv_sale_tag_1);
                break;
        }
    }

    /**
     * The layout's children are assumed to be TextViews in a fixed order: child 0 is the duration,
     * child 1 is the price, and child 2 is the per-unit cost. The sale tag is hidden first and
     * shown only when both prices parse and differ; for example, an old price of "30" and a price
     * of "25" show it, while an unparsable or null price leaves it hidden.
     */
    private void makeVPView(LinearLayout vp, VipPrice vipPrice, View tv_sale_tag) {
        TextView tv_date = (TextView) vp.getChildAt(0);
        tv_date.setText(vipPrice.getMonth() + "个月");

        tv_sale_tag.setVisibility(View.GONE);

        try {
            double old_price = Double.parseDouble(vipPrice.getOld_price());
            double price = Double.parseDouble(vipPrice.getPrice());

            if(old_price - price != 0) {
                tv_sale_tag.setVisibility(View.VISIBLE);
            }

        } catch (Exception exception) {

        }

        try {
            TextView tv_money = (TextView) vp.getChildAt(1);
            // The price is formatted to two decimals, so "25" becomes "¥ 25.00"; a price that
            // cannot be parsed shows "¥ -".
            tv_money.setText("¥ " + NumberUtils.format(Double.parseDouble(vipPrice.getPrice()), 2));
        } catch (Exception exception) {
            TextView tv_money = (TextView) vp.getChildAt(1);
            tv_money.setText("¥ -");
        }

        // Multi-month tiers show the price per month to one decimal, so price "60" over 3 months
        // gives 20.0 per month. A one-month tier instead divides by 30 days, so "30" gives 1.0 per
        // day. A month count of zero or less shows a "*" placeholder.
        if(vipPrice.getMonth() > 1) {
            try {
                TextView tv_cost = (TextView) vp.getChildAt(2);
                tv_cost.setText("低至" + NumberUtils.format(Double.parseDouble(vipPrice.getPrice()) / vipPrice.getMonth(), 1) + "元/月");
            } catch (Exception exception) {
                TextView tv_cost = (TextView) vp.getChildAt(2);
                tv_cost.setText("低至-元/月");
            }
        } else if(vipPrice.getMonth() == 1) {
            try {
                TextView tv_cost = (TextView) vp.getChildAt(2);
                tv_cost.setText("低至" + NumberUtils.format(Double.parseDouble(vipPrice.getPrice()) / 30f, 1) + "元/天");
            } catch (Exception exception) {
                TextView tv_cost = (TextView) vp.getChildAt(2);
                tv_cost.setText("低至-元/天");
            }
        }else {
            TextView tv_cost = (TextView) vp.getChildAt(2);
            tv_cost.setText("低至*元/天");
        }
    }

    @Override
    public void get_vip_price_fail() {
        // Without prices there is nothing to buy, so the host activity is closed after the toast.
        ToastUtils.showLong("会员金额获取失败，请稍后重试");

        getActivity().finish();
    }

    @Override
    public void make_vip_order_fail() {
        ToastUtils.showLong("创建订单失败");
    }

    @Override
    public void vip_pre_alipay_ok(VipAlipay data) {
        // The string from the presenter is the order info passed unchanged to payV2.
        alipay(data.getStr());
    }

    @Override
    public void vip_pre_alipay_fail() {
        ToastUtils.showLong("支付宝订单创建失败");
    }

    @Override
    public void vip_pre_weixin_ok(VipAlipay data) {
        weixinPay(data.getStr());
    }

    @Override
    public void vip_pre_weixin_fail() {
        ToastUtils.showLong("微信订单创建失败");
    }

    /**
     * This value tags the Alipay result message so handleMessage can tell it apart from other
     * messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2. A failed or cancelled payment produces
                    // no UI feedback here.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showPayResult();
                    }
                    break;
                }
                default:
                    ToastUtils.showLong("其他。。。。。");
                    break;
            }
        }
    };

    private void alipay(String parm) {

        // payV2 blocks until the payment flow ends, so it runs on a new thread, and its result is
        // handed to mHandler rather than touching the UI from the worker.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(parm, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The parameter is a "key=value&key=value" string that is copied into a PayReq. Unknown keys
     * are ignored, and a pair that does not split into exactly two parts is skipped; for example,
     * "sign=a=b" yields three parts and leaves sign unset. If the string is empty or checkArgs
     * rejects the request, a toast is shown and nothing is sent.
     */
    private void weixinPay(String parm) {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp("YOUR_WX_APP_ID");

        if(!TextUtils.isEmpty(parm)) {

            PayReq pay = new PayReq();
            String[] parms = parm.split("&");

            for(String str : parms) {
                if(!TextUtils.isEmpty(str)) {

                    String[] kv = str.split("=");

                    if(kv.length == 2) {
                        switch (kv[0]) {
                            case "appid":
                                pay.appId = kv[1];
                                break;
                            case "partnerid":
                                pay.partnerId = kv[1];
                                break;
                            case "prepayid":
                                pay.prepayId = kv[1];
                                break;
                            case "package":
                                pay.packageValue = kv[1];
                                break;
                            case "noncestr":
                                pay.nonceStr = kv[1];
                                break;
                            case "timestamp":
                                pay.timeStamp = kv[1];
                                break;
                            case "sign":
                                pay.sign = kv[1];
                                break;
                        }
                    }
                }
            }

            // extData is set to "recharge" on every request.
            pay.extData = "recharge";
            //调起微信支付
            if( pay.checkArgs() ) {
                api.sendReq(pay);
            } else {
                ToastUtils.showLong("支付信息异常，支付失败");
            }
        } else {
            ToastUtils.showLong("支付信息异常，支付失败");
        }
    }
}
