package com.mm1373232229.android;

import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

/**
 * Http entity class to handle gzip compressed responses.
 *
 */
class GzipHttpEntity extends HttpEntityWrapper {

	public GzipHttpEntity(HttpEntity wrapped) {
		super(wrapped);

	}

	public InputStream getContent() {
		try {
			// The stream is decompressed as it is read; each call wraps a new stream.
			return new GZIPInputStream(wrappedEntity.getContent());
		} catch (Throwable e) {
			// Checked IOExceptions are rethrown without being wrapped, even though the signature
			// declares none.
			throw rethrowUnchecked(e);
		}
		 
	}

	public long getContentLength() {
		// length of ungzipped content is not known
		return -1;
	}
	
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
	    throw (T)throwable;
	}

}
