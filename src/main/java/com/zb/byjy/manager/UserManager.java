/*
 * Wraps the app's account, profile, school list, avatar upload and version check calls to the
 * server as static methods. Each method packs its arguments into ZBParams and sends them through
 * BusinessUtil.getObject under a BusinessType. When a call fails, the server's message is posted
 * as a toast on the top activity. The three login methods fill the shared static token and
 * currentUserInfo, then write them to private files along with the user id and real name.
 * bindWeChat, unBindWeChat and userInfo rewrite the cached profile, and logOut clears the saved
 * values; the WeChat binding calls expect a login to have set currentUserInfo first.
 */
package com.zb.byjy.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zb.byjy.MyApp;
import com.zb.byjy.activity.AActivityBase;
import com.zb.byjy.model.SchoolModel;
import com.zb.byjy.model.UserInfoModel;
import com.zb.byjy.model.VersionModel;
import com.welraria.common.ZBPrivateFileUtil;
import com.welraria.httpclient.ZBFileParam;
import com.welraria.httpclient.ZBParams;
import com.welraria.httpclient.ZBResultObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * 用户管理类
 */
public class UserManager {

    /**
     * 验证码登录
     *
     */
    public static UserInfoModel codeLogin(String id, String code) {
        // Logs in with a verification code instead of a password; the reply carries both the
        // session token and the profile, and they are handled exactly as in login.
        ZBParams zbParams = new ZBParams();
        zbParams.addBodyParam("username", id);
        zbParams.addBodyParam("code", code);
        // getObject hands back the reply already wrapped: isSuccess chooses the branch, getResult
        // holds the decoded body, and getMessage holds the server's text for a failure.
        ZBResultObject<JSONObject> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.codeLogin,
                // 参数
                zbParams,
                // 类型
                JSONObject.class);
        // 请求结果
        if (resultObject.isSuccess()) {
            // The profile arrives under the userInfo key and is read as a string, then parsed into
            // UserInfoModel. fastjson's getString turns a nested object into its JSON text, so
            // this works whether the server sends the profile as an object or as a string.
            JSONObject jsonObject = resultObject.getResult();
            // 设置token
            token = jsonObject.getString("token");
            // 设置用户信息
            currentUserInfo = JSONObject.parseObject(jsonObject.getString("userInfo"), UserInfoModel.class);
            // Persists the session: the whole profile as JSON, the user id under lastLogin, the
            // real name under userName, and the token. currentUserInfo must already be parsed at
            // this point, because three of the four saves read from it.
            ZBPrivateFileUtil.save(MyApp.getInstance(), "userInfo", JSONObject.toJSONString(currentUserInfo));
            ZBPrivateFileUtil.save(MyApp.getInstance(), "lastLogin", currentUserInfo.getUserId());
            ZBPrivateFileUtil.save(MyApp.getInstance(), "userName", currentUserInfo.getTrueName());
            ZBPrivateFileUtil.save(MyApp.getInstance(), "token", token);
            return currentUserInfo;
        } else {
            // Failures are shown only when an activity is on top; with none, the message is
            // dropped and the caller sees only the null result.
            if(AActivityBase.getTopActivity() != null) {
                // The toast goes through runOnUiThread, so it is shown on the activity's UI thread
                // whatever thread called this method. The Runnable can read resultObject because
                // that local is never reassigned.
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        // null means the login failed; the cached token and profile keep whatever values they had
        // before.
        return null;
    }

    /**
     * Password login with the same request shape as codeLogin, sending password in place of code,
     * and the same caching and saving of token and profile on success.
     */
    public static UserInfoModel login(String id, String password) {
        ZBParams zbParams = new ZBParams();
        zbParams.addBodyParam("username", id);
        zbParams.addBodyParam("password", password);
        ZBResultObject<JSONObject> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.login,
                // 参数
                zbParams,
                // 类型
                JSONObject.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            JSONObject jsonObject = resultObject.getResult();
            // 设置token
            token = jsonObject.getString("token");
            // 设置用户信息
            currentUserInfo = JSONObject.parseObject(jsonObject.getString("userInfo"), UserInfoModel.class);
            ZBPrivateFileUtil.save(MyApp.getInstance(), "userInfo", JSONObject.toJSONString(currentUserInfo));
            ZBPrivateFileUtil.save(MyApp.getInstance(), "lastLogin", currentUserInfo.getUserId());
            ZBPrivateFileUtil.save(MyApp.getInstance(), "userName", currentUserInfo.getTrueName());
            ZBPrivateFileUtil.save(MyApp.getInstance(), "token", token);
            return currentUserInfo;
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        return null;
    }

    /**
     * Creates an account; schoolId is sent under the orgId key. Registration stores no token or
     * profile, so only true or false reaches the caller.
     */
    public static boolean register(String username, String password, String code, String schoolId, String trueName) {
        ZBParams zbParams = new ZBParams();
        zbParams.addBodyParam("username", username);
        zbParams.addBodyParam("password", password);
        zbParams.addBodyParam("code", code);
        zbParams.addBodyParam("orgId", schoolId);
        zbParams.addBodyParam("trueName", trueName);
        ZBResultObject<String> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.register,
                // 参数
                zbParams,
                // 类型
                String.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            return true;
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        return false;
    }

    /**
     * Sends the new password together with a verification code; the result is true on success, and
     * on failure the server message is toasted and false is returned.
     */
    public static boolean restPwd(String username, String newPassword, String code) {
        ZBParams zbParams = new ZBParams();
        zbParams.addBodyParam("username", username);
        zbParams.addBodyParam("newPassword", newPassword);
        zbParams.addBodyParam("code", code);
        ZBResultObject<JSONObject> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.resetPassword,
                // 参数
                zbParams,
                // 类型
                JSONObject.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            JSONObject jsonObject = resultObject.getResult();
            return true;
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        return false;
    }

    /**
     * Asks the server for a verification code for username. Unlike the other account calls, the
     * name goes as a URL parameter, not in the body.
     */
    public static boolean requestCode(String username) {
        ZBParams zbParams = new ZBParams();
        zbParams.addUrlParam("username", username);
        ZBResultObject<JSONObject> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.requestCode,
                // 参数
                zbParams,
                // 类型
                JSONObject.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            JSONObject jsonObject = resultObject.getResult();
            return true;
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        return false;
    }

    /**
     * Logs in with the WeChat value passed as weChatCode in the URL; on success it caches and
     * saves the session just as the password login does.
     */
    public static UserInfoModel loginByWx(String openId) {
        ZBParams zbParams = new ZBParams();
        zbParams.addUrlParam("weChatCode", openId);
        ZBResultObject<JSONObject> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.weChatLogin,
                // 参数
                zbParams,
                // 类型
                JSONObject.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            JSONObject jsonObject = resultObject.getResult();
            // 设置token
            token = jsonObject.getString("token");
            // 设置用户信息
            currentUserInfo = JSONObject.parseObject(jsonObject.getString("userInfo"), UserInfoModel.class);
            ZBPrivateFileUtil.save(MyApp.getInstance(), "userInfo", JSONObject.toJSONString(currentUserInfo));
            ZBPrivateFileUtil.save(MyApp.getInstance(), "lastLogin", currentUserInfo.getUserId());
            ZBPrivateFileUtil.save(MyApp.getInstance(), "userName", currentUserInfo.getTrueName());
            ZBPrivateFileUtil.save(MyApp.getInstance(), "token", token);
            return currentUserInfo;
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        return null;
    }

    /**
     * Detaches WeChat on the server, then blanks the cached wechatId and rewrites the saved
     * profile so the stored copy matches. currentUserInfo must already be set, as by a prior
     * login, before this runs.
     */
    public static boolean unBindWeChat(String openId) {
        ZBParams zbParams = new ZBParams();
        zbParams.addUrlParam("weChatCode", openId);
        ZBResultObject<Boolean> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.unBindWeChat,
                // 参数
                zbParams,
                // 类型
                Boolean.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            currentUserInfo.setWechatId("");
            ZBPrivateFileUtil.save(MyApp.getInstance(), "userInfo", JSONObject.toJSONString(currentUserInfo));
            return true;
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        return false;
    }

    /**
     * Binding stores openId itself as the cached wechatId. For example, after a successful call
     * with "abc", getWechatId reads "abc" both in memory and in the saved userInfo file.
     */
    public static boolean bindWeChat(String openId) {
        ZBParams zbParams = new ZBParams();
        zbParams.addUrlParam("weChatCode", openId);
        ZBResultObject<Boolean> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.bindWeChat,
                // 参数
                zbParams,
                // 类型
                Boolean.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            currentUserInfo.setWechatId(openId);
            ZBPrivateFileUtil.save(MyApp.getInstance(), "userInfo", JSONObject.toJSONString(currentUserInfo));
            return true;
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        return false;
    }

    /**
     * Fetches the school list; no parameters are sent, so null is passed in place of ZBParams.
     */
    public static List<SchoolModel> schoolList() {
        ZBResultObject<JSONArray> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.schoolList,
                // 参数
                null,
                // 类型
                JSONArray.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            JSONArray jsonArray = resultObject.getResult();
            // The array is serialized and parsed again into SchoolModel objects. If parsing yields
            // null, the Optional swaps in an empty list, so a successful call never returns null.
            return Optional.ofNullable(JSONArray.parseArray(jsonArray.toJSONString(), SchoolModel.class)).orElse(new ArrayList<>());
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        // A failure also returns an empty list, so an empty result alone does not tell a failed
        // request from a server with no schools; the toast is the only sign.
        return new ArrayList<>();
    }

    /**
     * Reloads the profile from the server. Here the whole reply is the profile rather than a
     * userInfo key inside it, and the token is left untouched.
     */
    public static UserInfoModel userInfo() {
        ZBResultObject<JSONObject> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.userCenterInfo,
                // 参数
                null,
                // 类型
                JSONObject.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            JSONObject jsonObject = resultObject.getResult();
            currentUserInfo = JSONObject.parseObject(jsonObject.toJSONString(), UserInfoModel.class);
            // Only the userInfo file is rewritten; lastLogin and userName keep the values saved at
            // the last login.
            ZBPrivateFileUtil.save(MyApp.getInstance(), "userInfo", JSONObject.toJSONString(currentUserInfo));
            return currentUserInfo;
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        return null;
    }

    /**
     * Sends the new gender and real name. Nothing is returned and the cached profile is not
     * changed here, so a caller wanting the new values can call userInfo afterward.
     */
    public static void updateInfo(int gender, String trueName) {
        ZBParams zbParams = new ZBParams();
        zbParams.addBodyParam("gender", gender);
        zbParams.addBodyParam("trueName", trueName);
        ZBResultObject<JSONObject> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.updateInfo,
                // 参数
                zbParams,
                // 类型
                JSONObject.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            JSONObject jsonObject = resultObject.getResult();

        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Uploads the image bytes as the multipart part named file, with the file name file.jpg
     * whatever the real format. The server's string reply is returned as it is, and null means the
     * upload failed.
     */
    public static String uploadImage(byte[] bytes) {
        ZBParams zbParams = new ZBParams();
        ZBFileParam param = new ZBFileParam("file.jpg", bytes);
        zbParams.addBodyFileParam("file", param);
        ZBResultObject<String> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.avatar,
                // 参数
                zbParams,
                // 类型
                String.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            return resultObject.getResult();
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        return null;
    }

    /**
     * Checks for the newest app build, always sending type android as a URL parameter.
     */
    public static VersionModel latestVersion() {
        ZBParams zbParams = new ZBParams();
        zbParams.addUrlParam("type", "android");
        ZBResultObject<JSONObject> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.latestVersion,
                // 参数
                zbParams,
                // 类型
                JSONObject.class);
        // 请求结果
        if(resultObject.isSuccess()) {
            JSONObject jsonObject = resultObject.getResult();
            // A successful reply may carry no body; then the method falls through to the final
            // return null, the same value a failure gives.
            if(jsonObject != null) {
                return JSONObject.parseObject(jsonObject.toJSONString(), VersionModel.class);
            }
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
        }
        return null;
    }

    /**
     * Tells the server to end the session. It clears nothing on the device; logOut does that.
     */
    public static boolean logoutUser() {
        ZBParams zbParams = new ZBParams();
        ZBResultObject<Boolean> resultObject = BusinessUtil.getObject(
                // 业务类型
                BusinessType.logOut,
                // 参数
                zbParams,
                // 类型
                Boolean.class);
        // 请求结果
        if (resultObject.isSuccess()) {
            return true;
        } else {
            if(AActivityBase.getTopActivity() != null) {
                AActivityBase.getTopActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AActivityBase.showToast(resultObject.getMessage());
                    }
                });
            }
            return false;
        }
    }

    /**
     * Clears the session on the device only: the token field becomes null, and each of the four
     * saved keys is overwritten with an empty string. currentUserInfo keeps its value in memory
     * until a later login or userInfo call replaces it.
     */
    public static void logOut() {
        token = null;
        ZBPrivateFileUtil.save(MyApp.getInstance(), "token", "");
        ZBPrivateFileUtil.save(MyApp.getInstance(), "lastLogin", "");
        ZBPrivateFileUtil.save(MyApp.getInstance(), "userName", "");
        ZBPrivateFileUtil.save(MyApp.getInstance(), "userInfo", "");
    }

    /**
     * Session token shared by every caller of this class; the three login methods set it and
     * logOut clears it.
     */
    public static String token;
    /**
     * Cached profile of the logged-in user, shared process-wide; the login methods and userInfo
     * replace it, while the WeChat binding calls edit it in place.
     */
    public static UserInfoModel currentUserInfo;
}
