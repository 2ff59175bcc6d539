package token;

import android.text.TextUtils;

import com.srain.cube.request.JsonData;

/**
 * The IM vendor's sign-in credentials for the current user (the IM account and its token), as the
 * server hands them out (/im/token-refresh) and as they are cached per vendor ("im_token_" + vendor
 * in the user's MMKV). NimProxy.vendorLogin signs in to NIM with them.
 */
public final class ImTokenInfo {

    /** No credentials (nothing cached, or the server sent none). */
    public static final ImTokenInfo EMPTY = new ImTokenInfo("", "");

    /** The client's state before it has tried to sign in. */
    public static final ImTokenInfo INITIAL = new ImTokenInfo("", "");

    public final String account;
    public final String token;

    public ImTokenInfo(String account, String token) {
        this.account = account == null ? "" : account;
        this.token = token == null ? "" : token;
    }

    public static ImTokenInfo fromJson(JsonData json) {
        return new ImTokenInfo(json.optString("account"), json.optString("token"));
    }

    public static ImTokenInfo parse(JsonData json) {
        return fromJson(json);
    }

    /** True when either the account or the token is missing. */
    public boolean isEmpty() {
        return TextUtils.isEmpty(account) || TextUtils.isEmpty(token);
    }

    @Override
    public String toString() {
        return "ImTokenInfo{account='" + account + "', token='" + token + "'}";
    }
}
