/*
 * Implements UserInfoService by forwarding each call to a UserService instance and returning its
 * result unchanged, with no logic of its own. The service is built only in setApplication, so that
 * method must run first; until then every forwarding method throws NullPointerException on the
 * null field. Several interface methods map to service calls with different names, as noted at
 * each method.
 */
package unnamed;

import com.android.volley.Response;
import android.app.Application;

import com.yao.guang.base.beans.UserInfo;

import org.json.JSONObject;

public class UserFacade extends BaseApplicationHolder implements UserInfoService {

	/**
	 * Null until setApplication runs, then replaced with a new instance on every call to it.
	 */
	private UserService service;
	
	@Override
	public void updateUserValue(String token) {
		long ss2 = System.currentTimeMillis();
		// The token is stored as the Ali user id.
		this.service.setAliUserId(token);
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void fetchUserInfo(Response.Listener<UserInfo> listener, Response.ErrorListener error) {
		long ss2 = System.currentTimeMillis();
		// This overload calls loadUserInfo, while the Book overload below calls the service's
		// requestUserInfo.
		this.service.loadUserInfo(listener,error);
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public UserInfo getUserInfo() {
		long ss2 = System.currentTimeMillis();
		UserInfo info = this.service.getUserInfo();
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return info;
	}

	@Override
	public boolean isLoggedIn() {
		long ss2 = System.currentTimeMillis();
		// Login state here is the service's getBindWeixinFlag value, not a separate session check.
		boolean flag = this.service.getBindWeixinFlag();
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return flag;
	}

	@Override
	public void addObserver(EventListener2 listener) {
		long ss2 = System.currentTimeMillis();
		// Listeners are attached to the current service. A later setApplication creates a new
		// service, so listeners added before it stay with the old instance.
		this.service.addUserInfoListener(listener);
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public long getLastRefreshTime() {
		long ss2 = System.currentTimeMillis();
		// Reads through getSyncTime; setTimeout writes through setSyncTime.
		long syncTime = this.service.getSyncTime();
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return syncTime;
	}

	@Override
	public void postJson(String json, Response.Listener<JSONObject> listener, Response.ErrorListener error) {
		long ss2 = System.currentTimeMillis();
		// Sent through requestAuthData, not through postUserParam, which requestUserInfo uses.
		this.service.requestAuthData(json,listener,error);
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void onAppForeground() {
		long ss2 = System.currentTimeMillis();
		// Forwards the foreground event to refreshIfFromCache and returns without reading any
		// result.
		this.service.refreshIfFromCache();
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void setApplication(Application application) {
		long ss2 = System.currentTimeMillis();
		// super runs first, so the base holder has the application before the new UserService is
		// created with it.
		super.setApplication(application);
		this.service = new UserService(application);
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void requestUserInfo(String json, Response.Listener<JSONObject> listener, Response.ErrorListener error) {
		long ss2 = System.currentTimeMillis();
		// Despite its name, this method forwards to postUserParam with a JSON body; the service's
		// requestUserInfo is reached through fetchUserInfo(Book, ...).
		this.service.postUserParam(json,listener,error);
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void report(String s, String s2, String s3, String s4) {
		long ss2 = System.currentTimeMillis();
		// The four strings are passed to loginWithCredentials in the same order.
		this.service.loginWithCredentials(s,s2,s3,s4);
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void setTimeout(long timeout) {
		long ss2 = System.currentTimeMillis();
		// The value is stored as the sync time; nothing in this class applies it as a timeout to a
		// request.
		this.service.setSyncTime(timeout);
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public boolean isEnabled() {
		long ss2 = System.currentTimeMillis();
		// Reports getBindAliFlag, while isLoggedIn reads getBindWeixinFlag.
		boolean flag = this.service.getBindAliFlag();
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return flag;
	}

	@Override
	public void fetchUserInfo(Book book, Response.Listener<UserInfo> listener, Response.ErrorListener error) {
		long ss2 = System.currentTimeMillis();
		this.service.requestUserInfo(book,listener,error);
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public long getTimestamp() {
		long ss2 = System.currentTimeMillis();
		// Returns the service's getCtime value, which is separate from the sync time behind
		// getLastRefreshTime.
		long ctime = this.service.getCtime();
		long ss = System.currentTimeMillis()-ss2;
		if (ss > 1711078602320L) {
		  System.out.println(ss + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return ctime;
	}


	
}
