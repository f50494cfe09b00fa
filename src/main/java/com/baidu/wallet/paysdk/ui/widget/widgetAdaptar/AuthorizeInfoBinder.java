/*
 * Fills an AuthorizeInfoView from one of two kinds of item. An Authorize record supplies the logo,
 * title, tips, first description and a composed tip message, while a UserData.UserModel supplies
 * only the phone display name. Any other type, or null, is ignored, so the view keeps whatever it
 * showed before.
 */
package com.baidu.wallet.paysdk.ui.widget.widgetAdaptar;

import android.text.TextUtils;

import com.baidu.wallet.base.datamodel.Authorize;
import com.baidu.wallet.paysdk.ui.widget.AuthorizeInfoView;
import com.dxmpay.wallet.base.datamodel.UserData;

public class AuthorizeInfoBinder extends AuthorizeInfoView.InfoAdapter {
	public AuthorizeInfoBinder(AuthorizeInfoView view) {
		super(view);
	}

    @Override
    public void bindData(Object item) {
        if (item != null){
            if (item instanceof Authorize){
                Authorize authorize = (Authorize) item;
                infoView.setLogo(authorize.sp_logo_url);
                infoView.setTitle(authorize.sp_company_title);
                infoView.setTips(authorize.authorize_action_desc);
                // Only the first description entry is shown, and an empty or null array leaves the
                // description untouched.
                if (authorize.authorize_desc != null && authorize.authorize_desc.length > 0){
                    infoView.setDesc(authorize.authorize_desc[0]);
                }

                if (authorize.detail_info != null){
                    // The message is the introduce text followed by a blank line, then each
                    // non-empty detail on its own line after a middle-dot bullet; for example,
                    // introduce "A" with details ["x", "", "y"] gives "A\n\n· x\n· y", and an
                    // empty introduce makes the message start with "\n· ".
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(authorize.detail_info.introduce)){
                        builder.append(authorize.detail_info.introduce);
                        builder.append("\n");
                    }
                    for (int i = 0; i < authorize.detail_info.detail.length; i++) {
                        if (!TextUtils.isEmpty(authorize.detail_info.detail[i])){
                            builder.append("\n\u00B7 ");
                            builder.append(authorize.detail_info.detail[i]);
                        }
                    }
                    infoView.setTipMessage(builder.toString());
                }
            }else if (item instanceof UserData.UserModel){
                UserData.UserModel model = (UserData.UserModel) item;
                infoView.setPhone(model.authorize_display_name);
            }
        }
    }
}
