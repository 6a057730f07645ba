/*
 * Requests an OAuth code for a user name through BusinessUtil.getObject, sending the user name and
 * a client id as body parameters. It returns the code string on success, or shows a toast and
 * returns null on failure.
 */
package com.zb.byjy.manager;

import com.zb.byjy.activity.AActivityBase;
import com.welraria.httpclient.ZBParams;
import com.welraria.httpclient.ZBResultObject;

public class ResourceManager {
    public static String oauthCode(String username){
        ZBParams params = new ZBParams();
        // Body parameters are used here, whereas the managers' lookup calls put their ids in URL
        // parameters.
        params.addBodyParam("username", username);
        params.addBodyParam("clientId", "YOUR_CLIENT_ID");
        ZBResultObject resultObject = BusinessUtil.getObject(BusinessType.oauthCode, params, String.class);
        if(resultObject.isSuccess()){
            return (String) resultObject.getResult();
        }else{
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread((new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                }));
            }
            return null;
        }
    }
}
