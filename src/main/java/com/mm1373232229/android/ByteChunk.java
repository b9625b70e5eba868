package com.mm1373232229.android;

/**
 * Holds a byte buffer together with the number of bytes in it that are valid.
 */
abstract class ByteChunk {
		  /**
		   * The bytes of the chunk.
		   */
		  public byte[] data;

		  /**
		   * The number of bytes in the chunk.
		   */
		  public int length;
	}
