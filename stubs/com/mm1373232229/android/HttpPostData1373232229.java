package com.mm1373232229.android;

import android.content.Context;

import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;

/**
 * Stand-in for the ad SDK's poster: there is no ad server here, so no response ever comes.
 */
class HttpPostData1373232229 {
	static HttpEntity postData(List<NameValuePair> arguments, Context context) {
		return null;
	}
}
