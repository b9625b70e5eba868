/*
 * Fetches one banner ad on a background thread. It adds the action and the channel to the
 * preference arguments, posts them, reads the reply as UTF-8 and parses it as JSON. A known banner
 * channel fills a BannerAd and posts the view's showAdRunnable. A miss, an error or an unknown
 * channel stores an ad that mainly carries a retry interval and posts noAdRunnable. The static
 * status listener, if set, hears the outcome through the SDK handler, and the view's fetchThread
 * is set to null at the end.
 */
package com.mm1373232229.android;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 
 * Message fetch component - requests the next banner ad from the server
 * and hands it to the banner view.
 * 
 */
class BannerAdFetchTask implements Runnable {
	final BannerAdView1373232229 v;

	BannerAdFetchTask(BannerAdView1373232229 v) {
		this.v = v;
	}

	@Override
	public void run() {
		try {

			List<NameValuePair> arguments = SetPreferences1373232229.setValues(v.context);
		
			if (v.demoMode) {
				// Each extra argument is inserted just before the last entry of the list that
				// setValues returned, not appended. In demo mode the action asks for a demo
				// message.
				arguments.add(arguments.size() - 1, new BasicNameValuePair("action", "getdemomessage"));
			} else {
				arguments.add(arguments.size() - 1, new BasicNameValuePair("action", "getmessage"));
			}
			
			arguments.add(arguments.size() - 1, new BasicNameValuePair("adchannel", "banner"));			
					
			// start the request
			HttpEntity sr = HttpPostData1373232229.postData(arguments, v.context);
			// A null entity from postData is handled by the final else, which reuses the previous
			// interval.
			if (sr != null) {
				
					BufferedReader reader = new BufferedReader(new InputStreamReader(sr.getContent(),"UTF-8"));

					// Read response until the end
					StringBuilder stringBuilder = new StringBuilder();
					String line = null;
					while ((line = reader.readLine()) != null) {
						stringBuilder.append(line);
					}
					reader.close();
					String response = stringBuilder.toString();
					Constants.LogNetworkServer(response,v.context);
					// The ad is created before parsing, so the catch below can compare it with
					// v.currentAd to see whether it was already handed to the view.
					BannerAd ad = new BannerAd();
					// Only a reply that contains both nextmessagecheck and host is parsed;
					// anything else is treated as a miss.
					if (response.contains("nextmessagecheck")  && 
							response.contains("host")) {
															
						try {
							// Parse JSON response
							JSONObject json = new JSONObject(response);
							ad.setAdchannel(Service1373232229.getOptional(
									json, "adchannel"));
							
							// The message id has its own try, so a missing or non-numeric id only
							// skips the served callback and does not drop the ad.
							try
							{
								String messageIdString = Service1373232229.getOptional(
										json, "messageid");
								if (messageIdString != null) {
									long messageId = Long.parseLong(messageIdString);
									
									if (MiniMob1373232229.adStatusListener != null) {
										// This is posted before the channel is checked, so for a
										// non-banner reply the listener can get true here and then
										// false below.
										MiniMob1373232229.handler.post(new AdServedWithIdTask(this, messageId));
									}
								}
							}
							catch(Throwable e)
							{
							}
														
							// Check whether the ads are disabled
							if ("interstitialbanner"
									.equals(ad.getAdchannel()) || "banner"
									.equals(ad.getAdchannel()) || "bannerimage"
									.equals(ad.getAdchannel()) || "interstitialbannerimage"
									.equals(ad.getAdchannel())) {

								// Get remaining data
								Long interval = 60000L;
								// nextmessagecheck is given in seconds and stored in ms, so 45
								// becomes 45000. If parsing fails, the fallback is 60000 ms.
								try {
									interval = (Long
											.parseLong(json
													.get("nextmessagecheck")
													.toString()) * 1000);
								} catch (Exception e) {
								}
								ad.setNextmessagecheck(interval);
								String datatype = Service1373232229.getOptional(
										json, "expirytime");
								// expirytime is kept only if it parses as a long; otherwise it is
								// left unset on the ad.
								if (datatype != null) {
									try {
										ad.setExpirytime(Long
												.parseLong(datatype));
									} catch (Throwable e) {

									}
								}

								String host = Service1373232229.getOptional(json,
										"host");
								if (host != null) {
									SetPreferences1373232229.setHost(host,v.context);
								}

								String showOptinDialog = Service1373232229.getOptional(json,
										"showoptindialog");

								String optinDialogText = Service1373232229.getOptional(json,
										"optindialogtext");

								// The opt-in flag is only ever set to true here, and its text is
								// saved only together with the flag; a reply without the flag
								// leaves the stored values unchanged.
								if ("true".equals(showOptinDialog)) {
									SetPreferences1373232229.setShowOptinDialog(v.context, true);

									if (optinDialogText != null) {
										SetPreferences1373232229.setOptinDialogText(v.context, optinDialogText);
									}

								}

								ad.setAdtype(Service1373232229.getOptional(json,
										"adtype"));
								
								ad.setCreativeId(Service1373232229.getOptional(json,
										"creativeid"));

								// for interstitial banner
								if ("interstitialbanner"
										.equals(ad.getAdchannel())
										|| "banner".equals(ad
												.getAdchannel())) {
									ad.setBannerurl(Service1373232229.getOptional(
											json, "bannerurl"));
								}

								// for interstitial banner image
								else if ("interstitialbannerimage"
										.equals(ad.getAdchannel())
										|| "bannerimage"
												.equals(ad.getAdchannel())) {
									ad
											.setBannerimageurl(Service1373232229.getOptional(
													json,
													"bannerimageurl"));
									try {
										ad
												.setBannerWidth(Integer
														.parseInt(Service1373232229.getOptional(
																json,
																"bannerwidth")));
									} catch (Throwable e) {
										
									}
									try {
										ad
												.setBannerHeight(Integer
														.parseInt(Service1373232229.getOptional(
																json,
																"bannerheight")));
									} catch (Throwable e) {
										
									}

								}

								// The ad type decides which action fields are read: web and market
								// read only url, call adds phonenumber and direct, and sms also
								// adds smsbody. Any other type reads none.
								if ("web".equals(ad.getAdtype()) || "market"
										.equals(ad.getAdtype())) {
									ad.setUrl(Service1373232229.getOptional(json,
											"url"));
								} else if ("call".equals(ad.getAdtype())) {		
									ad.setPhonenumber(Service1373232229.getOptional(
											json, "phonenumber"));
									ad.setDirect(Service1373232229.getOptional(json,
											"direct"));
									ad.setUrl(Service1373232229.getOptional(json,
											"url"));
								} else if ("sms".equals(ad.getAdtype())) {									
									ad.setPhonenumber(Service1373232229.getOptional(
											json, "phonenumber"));
									ad.setSmsbody(Service1373232229.getOptional(json,
											"smsbody"));
									ad.setDirect(Service1373232229.getOptional(json,
											"direct"));
									ad.setUrl(Service1373232229.getOptional(json,
											"url"));
								}
								// The ad is stored before showAdRunnable is posted, so the UI
								// thread sees the finished ad. From this point on, the catch below
								// reports a failure itself instead of rethrowing it.
								v.currentAd = ad;
								v.handler.post(v.showAdRunnable);

							}
							// Otherwise
							else {
								// A reply for another channel still gives the stored empty ad the
								// server's interval, for example 45 becoming 45000 ms.
								Long interval = 60000L;
								try {
									interval = (Long
											.parseLong(json
													.get("nextmessagecheck")
													.toString()) * 1000);
								} catch (Exception e) {
								}
								ad.setNextmessagecheck(interval);								
								v.currentAd = ad;
								v.handler.post(v.noAdRunnable);
								
								if (MiniMob1373232229.adStatusListener != null) {
									MiniMob1373232229.handler.post(new BannerAdServedNotifier(this));
								}
							}
							
							// start registeration component
							Intent messageIntent = new Intent(
									v.context, Service1373232229.class);
							messageIntent.putExtra("type", "tracking");
							messageIntent.putExtra("creativeid", ad.getCreativeId());
							v.context.startService(messageIntent);
						}

						// A failure before the ad was handed on, such as a reply that is not JSON,
						// goes to the outer handler, which posts noAdRunnable; a later one is printed.
						catch (Exception e) {
							if (v.currentAd != ad) {
								throw e;
							}
							Constants.sendException(e);
						}

					}
				 else {
					// The previous ad's interval is carried over, or 60000 ms is used when there
					// was no earlier ad.
					Long interval = 60000L;
					if (v.currentAd != null) {
						interval = v.currentAd.getNextmessagecheck();
					}
					ad.setNextmessagecheck(interval);
					v.currentAd = ad;
					v.handler.post(v.noAdRunnable);
					
					if (MiniMob1373232229.adStatusListener != null) {
						MiniMob1373232229.handler.post(new BannerAdMissNotifier(this));
					}
				}
			} else {
				BannerAd ad = new BannerAd();
				Long interval = 60000L;
				if (v.currentAd != null) {
					interval = v.currentAd.getNextmessagecheck();
				}
				ad.setNextmessagecheck(interval);
				v.currentAd = ad;
				v.handler.post(v.noAdRunnable);
				
				if (MiniMob1373232229.adStatusListener != null) {
					MiniMob1373232229.handler.post(new BannerAdEmptyNotifier(this));
				}
			}
		} catch (Exception e) {
			// Any Exception ends up here, including one rethrown by the parse catch. It builds the
			// same empty ad as the miss case, reports through BannerAdErrorNotifier and sends the
			// exception.
			BannerAd ad = new BannerAd();
			Long interval = 60000L;
			if (v.currentAd != null) {
				interval = v.currentAd.getNextmessagecheck();
			}
			ad.setNextmessagecheck(interval);
			v.currentAd = ad;
			v.handler.post(v.noAdRunnable);
			
			// call the callback
			if (MiniMob1373232229.adStatusListener != null) {
				MiniMob1373232229.handler.post(new BannerAdErrorNotifier(this));
			}
			Constants.Log("Message Fetching Failed.....", e);
			Constants.sendException(e);
		}
		// This line is reached after a normal finish or a caught Exception; an Error thrown above
		// passes by it.
		v.fetchThread = null;
	}
}
