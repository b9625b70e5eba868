package com.mm1373232229.android;

/**
 * Stand-in for the ad SDK's banner ad: it keeps only the fields that a fetch reads back; there is
 * no ad network here to show the rest.
 */
class BannerAd {
	private String adchannel;
	private String adtype;
	private String creativeId;
	private long nextmessagecheck;

	String getAdchannel() { return adchannel; }
	void setAdchannel(String adchannel) { this.adchannel = adchannel; }
	String getAdtype() { return adtype; }
	void setAdtype(String adtype) { this.adtype = adtype; }
	String getCreativeId() { return creativeId; }
	void setCreativeId(String creativeId) { this.creativeId = creativeId; }
	long getNextmessagecheck() { return nextmessagecheck; }
	void setNextmessagecheck(long nextmessagecheck) { this.nextmessagecheck = nextmessagecheck; }
	void setExpirytime(long expirytime) { }
	void setBannerurl(String bannerurl) { }
	void setBannerimageurl(String bannerimageurl) { }
	void setBannerWidth(int bannerWidth) { }
	void setBannerHeight(int bannerHeight) { }
	void setUrl(String url) { }
	void setPhonenumber(String phonenumber) { }
	void setDirect(String direct) { }
	void setSmsbody(String smsbody) { }
}
