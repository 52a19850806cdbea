/*
 * Holds a server reply: a numeric code and message, plus a url and the request settings to use
 * with it (user agent, referer, origin, IP, cookie and a cross-protocol redirect option). It
 * exposes values through getters only.
 */
package com.cyrano.tvlauncher.domain;

import java.io.Serializable;

public class Json implements Serializable {

	private int code;
	private String msg;
	private String url;
	private String UserAgent;
	private String allowCrossProtocolRedirects;
	private String Referer;
	private String Origin;
	private String IP;
	private String Cookie;

	public int getCode() {
		return this.code;
	}

	public String getMsg() {
		return this.msg;
	}

	public String getUrl() {
		return this.url;
	}

	public String getUserAgent() {
		return UserAgent;
	}

	/**
	 * The redirect option is kept as a String, so callers must interpret its text themselves.
	 */
	public String getallowCrossProtocolRedirects() {
		return allowCrossProtocolRedirects;
	}

	public String getReferer() {
		return Referer;
	}

	public String getOrigin() {
		return Origin;
	}

	public String getIP() {
		return IP;
	}

	public String getCookie() {
		return Cookie;
	}

}
