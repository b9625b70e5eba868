package com.mm1373232229.android;

/**
 * Stand-in for the ad SDK's banner ad: the fields that a fetch fills in.
 */
class BannerAd {
	private String adchannel;
	private String adtype;
	private String creativeId;
	private long nextmessagecheck;
	private long expirytime;
	private String bannerurl;
	private String bannerimageurl;
	private int bannerWidth;
	private int bannerHeight;
	private String url;
	private String phonenumber;
	private String direct;
	private String smsbody;

	String getAdchannel() { return adchannel; }
	void setAdchannel(String adchannel) { this.adchannel = adchannel; }
	String getAdtype() { return adtype; }
	void setAdtype(String adtype) { this.adtype = adtype; }
	String getCreativeId() { return creativeId; }
	void setCreativeId(String creativeId) { this.creativeId = creativeId; }
	long getNextmessagecheck() { return nextmessagecheck; }
	void setNextmessagecheck(long nextmessagecheck) { this.nextmessagecheck = nextmessagecheck; }
	void setExpirytime(long expirytime) { this.expirytime = expirytime; }
	void setBannerurl(String bannerurl) { this.bannerurl = bannerurl; }
	void setBannerimageurl(String bannerimageurl) { this.bannerimageurl = bannerimageurl; }
	void setBannerWidth(int bannerWidth) { this.bannerWidth = bannerWidth; }
	void setBannerHeight(int bannerHeight) { this.bannerHeight = bannerHeight; }
	void setUrl(String url) { this.url = url; }
	void setPhonenumber(String phonenumber) { this.phonenumber = phonenumber; }
	void setDirect(String direct) { this.direct = direct; }
	void setSmsbody(String smsbody) { this.smsbody = smsbody; }
}
