/*
 * Drives the membership screen's two server flows and hands each outcome to the view.
 * get_vip_price asks the repository for the price list and passes the list, or a failure, to the
 * view. make_vip_order creates an order and then, chosen by pay_type, asks for a prepay through
 * vip_pre_alipay or vip_pre_wxpay using that order's order_sn. Each request turns the loading
 * indicator on before it starts and off in its callback's onFinish. Results reach the view only
 * through these callbacks, so both methods return null at once.
 */
package com.belnetec.quicklove.ui.index.common.member;

import com.belnetec.quicklove.app.d.FragmentScope;
import com.belnetec.quicklove.app.domain.a.VipAlipay;
import com.belnetec.quicklove.app.domain.a.VipOrder;
import com.belnetec.quicklove.app.domain.a.VipPrice;
import com.belnetec.quicklove.app.domain.c.Result;
import com.belnetec.quicklove.app.i.DefaultCallback;
import com.belnetec.quicklove.base.mvp.BasePresenter;
import com.belnetec.quicklove.data.source.CommonRepository;

import java.util.List;

@FragmentScope
public class MemberPresenter extends BasePresenter<CommonRepository, MemberContract.View, MemberFragment>
		implements MemberContract.Presenter {

	/**
	 * MemberModule passes the same fragment as both view and rxFragment; rxFragment supplies the
	 * lifecycle binding and the root view given to every callback.
	 */
	public MemberPresenter(CommonRepository mModel, MemberContract.View mView, MemberFragment rxFragment) {
		this.mModel = mModel;
		this.mView = mView;
		this.rxFragment = rxFragment;
	}

	@Override
	public List<VipPrice> get_vip_price(String device_type) {

		mView.setLoadingIndicator(true);

		// The list arrives later, in get_vip_price_ok; an error routed to onResultOtherError goes
		// to get_vip_price_fail instead.
		mModel.get_vip_price(rxFragment.bindToLifecycle(), device_type, new DefaultCallback<Result<List<VipPrice>>>(rxFragment.getView()) {

			@Override
			public boolean onResultOk(int code, Result<List<VipPrice>> result) {
				mView.get_vip_price_ok(result.getData());
				return super.onResultOk(code, result);
			}

			@Override
			public boolean onResultOtherError(int code, Result.Error error) {
				mView.get_vip_price_fail();
				return super.onResultOtherError(code, error);
			}

			@Override
			public void onFinish() {
				// The indicator is cleared in onFinish rather than in the success or error branch.
				mView.setLoadingIndicator(false);
				super.onFinish();
			}
		});

		return null;
	}

	@Override
	public VipOrder make_vip_order(String device_type, String pay_type, String pay_id, String channel) {

		mView.setLoadingIndicator(true);

		mModel.make_vip_order(rxFragment.bindToLifecycle(), device_type,
				pay_type, pay_id, channel, new
				DefaultCallback<Result<VipOrder>>(rxFragment.getView()) {

					@Override
					public boolean onResultOk(int code, Result<VipOrder> result) {
						// "1" chains vip_pre_alipay and "2" chains vip_pre_wxpay; for example,
						// pay_type "3" starts no second request and returns false without calling
						// super.onResultOk.
						if ("1".equals(pay_type)) {

							// The prepay request starts inside the order callback, so it runs only
							// after the order succeeded; its own onFinish clears the indicator
							// again when the prepay completes.
							mModel.vip_pre_alipay(rxFragment.bindToLifecycle(), result.getData().getOrder_sn(), new
									DefaultCallback<Result<VipAlipay>>(rxFragment.getView()) {
								@Override
								public boolean onResultOk(int code, Result<VipAlipay> result) {
									mView.vip_pre_alipay_ok(result.getData());
									return super.onResultOk(code, result);
								}

								@Override
								public boolean onResultOtherError(int code, Result.Error error) {
									mView.vip_pre_alipay_fail();
									return super.onResultOtherError(code, error);
								}

								@Override
								public void onFinish() {
									mView.setLoadingIndicator(false);
									super.onFinish();
								}
							});
						} else if ("2".equals(pay_type)) {
							mModel.vip_pre_wxpay(rxFragment.bindToLifecycle(), result.getData().getOrder_sn(), new
									DefaultCallback<Result<VipAlipay>>(rxFragment.getView()) {
										@Override
										public boolean onResultOk(int code, Result<VipAlipay> result) {
											mView.vip_pre_weixin_ok(result.getData());
											return super.onResultOk(code, result);
										}

										@Override
										public boolean onResultOtherError(int code, Result.Error error) {
											mView.vip_pre_weixin_fail();
											return super.onResultOtherError(code, error);
										}

										@Override
										public void onFinish() {
											mView.setLoadingIndicator(false);
											super.onFinish();
										}
									});
						} else {
							return false;
						}
						// Both prepay branches return true directly instead of the value
						// super.onResultOk would give.
						return true;
					}

					@Override
					public boolean onResultOtherError(int code, Result.Error error) {
						// When order creation fails, the chain stops here and no prepay request is
						// made.
						mView.make_vip_order_fail();
						return super.onResultOtherError(code, error);
					}

					@Override
					public void onFinish() {
						mView.setLoadingIndicator(false);
						super.onFinish();
					}
				});

		return null;
	}
}
