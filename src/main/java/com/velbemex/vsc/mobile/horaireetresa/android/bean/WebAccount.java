/*
 * A serializable holder for a web account's login, password, id and token.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import java.io.Serializable;

public class WebAccount implements Serializable {
	private static final long serialVersionUID = 1L;
	public String login;
	public String password;
	public String id;
	public String token;
}
