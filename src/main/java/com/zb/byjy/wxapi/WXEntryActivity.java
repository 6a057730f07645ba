/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent hand the intent to the API held by
 * WelcomeActivity, which calls back onReq or onResp here. A successful response carries a code
 * that is saved privately, then passed to LoginActivity for login or to HomeActivity for binding,
 * whichever is open. onResume finishes the screen regardless.
 */
package com.zb.byjy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.activity.HomeActivity;
import com.zb.byjy.activity.WelcomeActivity;
import com.zb.byjy.activity.login.LoginActivity;
import com.welraria.common.ZBPrivateFileUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WelcomeActivity.getApi().handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq req) {
		int type  = req.getType();
		switch (type) {
		case 3:
			finish();
			break;
		case 4:
			finish();
			break;

		default:
			break;
		}
	}
    @Override
	protected void onResume() {
		super.onResume();
		finish();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Log.e("-----onNewIntent", "妖怪~！");

		// A relaunch while this activity is alive arrives here instead of onCreate, so the new
		// intent must also reach the API.
		WelcomeActivity.getApi().handleIntent(intent,  this);
	}
	

	@Override
	public void onResp(BaseResp resp) {
		Log.e("-----onResp", "onResp: ="+resp.errCode+resp.getType());
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			SendAuth.Resp resp2 = (SendAuth.Resp) resp;
			final String code = resp2.code;
			Log.e("微信code---", code);
			// The code is stored under the key WXcode before either activity is told, so it is
			// kept even when neither is open.
			ZBPrivateFileUtil.save(this, "WXcode", code);
			// If both activities are open, each receives the same code, login first and then
			// binding.
			LoginActivity loginActivity = (LoginActivity) AActivityBase.findActivity(LoginActivity.class);
			if (loginActivity != null) {
				loginActivity.loginByWx(code);
				WXEntryActivity.this.finish();
			}
			HomeActivity homeActivity= (HomeActivity) AActivityBase.findActivity(HomeActivity.class);
			if (homeActivity != null) {
				homeActivity.bindWechat(code);
				WXEntryActivity.this.finish();
			}
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			Log.e("微信登录---", "授权出错");
			// With no break, a denied authorization also logs the cancel message and calls finish
			// a second time.
			finish();
			// falls through
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Log.e("微信登录---", "取消登录");
			finish();
			break;
		default:
			finish();
			break;
		}

	}

}
