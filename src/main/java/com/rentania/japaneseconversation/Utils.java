/*
 * Static helpers for fetching data over HTTP, URL-encoding text and pulling text out of simple
 * start/end tag pairs. gethttpByte does a GET and returns the whole body as bytes. sendPostForm
 * writes a form-encoded body and returns the reply as UTF-8 text. The tag constants pair up as
 * start and end markers for getAllTagData and getTagData.
 */
package com.rentania.japaneseconversation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Vector;

public class Utils {
	public static final String END_ENG = "</eng>";
	public static final String END_JAPAN = "</japan>";
	public static final String JAPAN = "<japan>";
	public static final String GROUP = "<group>";
	public static final String END_GROUP = "</group>";
	public static final String ENG = "<eng>";
	public static int showadcount = 0;
	public static String LOCALE="";
	
	/**
	 * Day of the month, 1 to 31, in the device's default time zone.
	 */
	public static int getSystemDay() {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		int re = c.get(Calendar.DAY_OF_MONTH);
		c = null;
		return re;
	}

	/**
	 * Reads the response in 100-byte chunks; any failure is printed and yields null, so callers
	 * must check the result.
	 */
	public static byte[] gethttpByte(final String strurl) {
		byte[] b = null;
		InputStream is = null;
		try {
			URL url = new URL(strurl);
			URLConnection conn = url.openConnection();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			is = conn.getInputStream();
			byte[] bread = new byte[100];
			while (true) {
				int c = is.read(bread);
				if (c == -1) {
					break;
				}
				bos.write(bread, 0, c);
				bread = null;
				bread = new byte[100];
			}
			bos.flush();
			b = bos.toByteArray();
			bos.close();
			is.close();
			bos = null;
			is = null;
			url = null;
			conn = null;
		} catch (Exception err) {
			err.printStackTrace();
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
			}
		}
		return b;
	}
	
	/**
	 * Collects the text between every tag/endtag pair, cutting cmd after each end tag so the next
	 * search starts past it. Empty pairs are skipped, and no match returns null, not an empty
	 * array. Example: tag "<eng>", endtag "</eng>", cmd "<eng>a</eng><eng></eng><eng>b</eng>"
	 * gives {"a", "b"}.
	 */
	public static String[] getAllTagData(final String tag,final String endtag,String cmd) {
		Vector<String> v = new Vector<String>();
		int endindex = 0;
		int index = cmd.indexOf(tag);
		while (index != -1) {
			index += tag.length();
			endindex = cmd.indexOf(endtag, index);
			if (index == endindex) {
				endindex += endtag.length();
				cmd = cmd.substring(endindex);
				index = cmd.indexOf(tag);
			} else {
				try{
					String re = cmd.substring(index, endindex);
					v.addElement(re);
				} catch (Exception err) {
					
				}
				endindex += endtag.length();
				cmd = cmd.substring(endindex);
				index = cmd.indexOf(tag);
			}
		}
		
		endindex = 0;
		index = 0;
		String str[] = null;
		if (v.size() < 1) {
			
		} else {
			str = new String[v.size()];
			v.copyInto(str);
		}
		v = null;
		return str;
	}
	
	/**
	 * Returns the text between the first tag and the next endtag after it, or "" when the pair is
	 * empty or substring fails, for example when no end tag follows.
	 */
	public static String getTagData(final String tag,final String endtag,String cmd) {
		String re = "";
		int index = cmd.indexOf(tag);
		index += tag.length();
		int endindex = cmd.indexOf(endtag, index);
		if (index == endindex) {
			re = "";
		} else {
			try{
			re = cmd.substring(index, endindex);
			}catch (Exception err) {
				
			}
		}
		return re;
	}
	
	
	/**
	 * Returns s URL-encoded as UTF-8, so "a b&c" becomes "a+b%26c"; if UTF-8 is unavailable, the
	 * input comes back unchanged.
	 */
	public static String enc(String s) {
		if (s != "") {
			String re = s;
			try {
				re = URLEncoder.encode(s, "UTF-8");
				s = re;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return s;
	}
	
	/**
	 * Unlike gethttpByte, this passes failures up to the caller. data must already be
	 * form-encoded, for example built with enc, because it is written as the raw request body.
	 */
	public static String sendPostForm(final byte[] data,final String strurl) throws IOException, Exception {
		String re = "";
		URL url = new URL(strurl);
		URLConnection conn = url.openConnection();
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
		OutputStream os = conn.getOutputStream();
		try {
			os.write(data);
			os.flush();
		} finally {
			os.close();
		}
		InputStream is = conn.getInputStream();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] bread = new byte[100];
		try {
			while (true) {
				int c = is.read(bread);
				if (c == -1) {
					break;
				}
				bos.write(bread, 0, c);
				bread = null;
				bread = new byte[100];
			}
		} finally {
			is.close();
		}
		bos.flush();
		byte[] b = bos.toByteArray();
		re = new String(b, "UTF-8");
		b = null;
		bos = null;
		is = null;
		os = null;
		conn = null;
		url = null;
		return re;
	}
}
