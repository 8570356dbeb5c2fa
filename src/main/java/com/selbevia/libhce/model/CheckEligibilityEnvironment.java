/*
 * Builds a set of public string constants when the class loads, by decoding literal inputs with
 * one of two routines that mix each character with an int seed and a static long key. The static
 * initializer first installs the keys through describeContents. Then, for each constant, it
 * derives a seed from an Android framework call, decodes into a one-element holder array and
 * interns the result. Both routines keep their loop counters in static fields of helper classes
 * and lock on a shared object there, so two decodes through the same routine cannot mix up each
 * other's counters.
 */
package com.selbevia.libhce.model;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.c.a.getRecordFiles;
import com.c.a.setAnswerSelectFileRT;

public class CheckEligibilityEnvironment
{	
	/**
	 * Each constant is assigned once in the static block, from the interned output of one decode
	 * call.
	 */
	public static final String NSBF_PRODAPIGEE;
	public static final String NSBF_PREPRODAPIGEE;
	public static final String NSBF_INT4APIGEE;
	public static final String NSBF_INT4;	
	public static final String NSBF_QLF3APIGEE;
	public static final String NSBF_QLF3;
	public static final String NSBF_QLF2APIGEE;
	public static final String NSBF_QLF2;	
	public static final String NSBF_QLF1APIGEE;
	public static final String NSBF_QLF1;
	public static final String NSBF_ASS3APIGEE;
	public static final String NSBF_ASS3;	
	public static final String NSBF_ASS2APIGEE;
	public static final String NSBF_ASS2;
	public static final String NSBF_ASS1APIGEE;
	public static final String NSBF_ASS1;
	public static final String NSBF_VALS;
	public static final String NSBF_FORMATION;
	
	/**
	 * Key used by decodeWithFile, both in its first helper call and in the per-character mix;
	 * describeContents sets it.
	 */
	public static long BuffersImage;
	/**
	 * Key XORed into every character by decodeWithRecord.
	 */
	public static long setAnswerSelectApplication;
	private static int sequence;

	
	private static int slot;

	    /**
	     * Character i of the output is input[i] ^ (seed * i) ^ key, cut to a char. At i = 0 the
	     * seed term vanishes, so the first character depends only on the input and the key.
	     */
	    private static void decodeWithRecord(String encoded, int seed, Object[] result)
	    {
			char[] input;
			if(encoded != null){
				input = encoded.toCharArray();
			}
			else{
				input = (char[]) (Object)encoded;
			}
			// The lock is needed because the counter a and the seed b are static fields of
			// getRecordFiles, which every caller shares.
			synchronized (getRecordFiles.c) {
	            getRecordFiles.b = seed;
	            char[] output = new char[input.length];
	            getRecordFiles.a = 0;
	            for (; getRecordFiles.a < input.length; getRecordFiles.a += 1) {
	                // Multiplication binds tighter than XOR, so the seed times the index is
	                // computed first; the long result is narrowed to its low 16 bits by the char
	                // cast.
	                output[getRecordFiles.a] = ((char)(input[getRecordFiles.a] ^ getRecordFiles.b * getRecordFiles.a ^ setAnswerSelectApplication));
	            }
	            result[0] = new String(output);
	        }
	    }
	  


	    /**
	     * The input first goes through setAnswerSelectFileRT.a with the key and the seed. Each
	     * character from index 4 on is then unmixed against a four-character key block at the
	     * front of that output.
	     */
	    private static void decodeWithFile(String encoded, int seed, Object[] result)
	    {
	    	char[] input = (encoded != null) ? encoded.toCharArray() : (char[])(Object) encoded;

	        synchronized (setAnswerSelectFileRT.c) {
	            char[] output = setAnswerSelectFileRT.a(BuffersImage, input, seed);
	            setAnswerSelectFileRT.a = 4;
	            // the first four chars are the key block and are not part of the result
	            for (; setAnswerSelectFileRT.a < output.length; setAnswerSelectFileRT.a += 1) {
	                // b counts positions after the key block. Index 6 gives b = 2 and is XORed
	                // with output[2] and 2 * BuffersImage.
	                setAnswerSelectFileRT.b = setAnswerSelectFileRT.a - 4;
	                output[setAnswerSelectFileRT.a] ^= output[setAnswerSelectFileRT.a % 4] ^ setAnswerSelectFileRT.b * BuffersImage;
	            }
	            // The key block is dropped, so the result is four characters shorter than the
	            // helper's output, which must hold at least four characters.
	            result[0] = new String(output, 4, output.length - 4);
	        }
	    }
	  

	
	static {
		slot = 1;

		// describeContents must run before the first decode, because both routines read the keys
		// it sets.
		describeContents();

		float scrollFriction = ViewConfiguration.getScrollFriction();
		Object[] prodApigee = new Object[1];
		// The seed is the sign of the scroll friction: 1 if positive, 0 if zero, -1 if negative.
		decodeWithFile("", scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, prodApigee);
		NSBF_PRODAPIGEE = ((String) prodApigee[0]).intern();

		Object[] preprodApigee = new Object[1];
		decodeWithRecord("", TextUtils.indexOf("", "") + 59561, preprodApigee);
		NSBF_PREPRODAPIGEE = ((String) preprodApigee[0]).intern();

		double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		Object[] int4Apigee = new Object[1];
		decodeWithFile("", (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 1, int4Apigee);
		NSBF_INT4APIGEE = ((String) int4Apigee[0]).intern();

		Object[] int4 = new Object[1];
		decodeWithFile("", Color.alpha(0) + 1, int4);
		NSBF_INT4 = ((String) int4[0]).intern();

		Object[] qlf3Apigee = new Object[1];
		decodeWithRecord("", 35729 - (ViewConfiguration.getTouchSlop() >> 8), qlf3Apigee);
		NSBF_QLF3APIGEE = ((String) qlf3Apigee[0]).intern();

		Object[] qlf3 = new Object[1];
		decodeWithFile("", -ImageFormat.getBitsPerPixel(0), qlf3);
		NSBF_QLF3 = ((String) qlf3[0]).intern();

		Object[] qlf2Apigee = new Object[1];
		decodeWithFile("", 1 - Color.blue(0), qlf2Apigee);
		NSBF_QLF2APIGEE = ((String) qlf2Apigee[0]).intern();

		Object[] qlf2 = new Object[1];
		decodeWithFile("", (KeyEvent.getMaxKeyCode() >> 16) + 1, qlf2);
		NSBF_QLF2 = ((String) qlf2[0]).intern();

		Object[] qlf1Apigee = new Object[1];
		decodeWithRecord("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4001, qlf1Apigee);
		NSBF_QLF1APIGEE = ((String) qlf1Apigee[0]).intern();

		Object[] qlf1 = new Object[1];
		decodeWithRecord("", 44053 - View.resolveSizeAndState(0, 0, 0), qlf1);
		NSBF_QLF1 = ((String) qlf1[0]).intern();

		Object[] ass3Apigee = new Object[1];
		decodeWithRecord("", TextUtils.lastIndexOf("", '0', 0, 0) + 23498, ass3Apigee);
		NSBF_ASS3APIGEE = ((String) ass3Apigee[0]).intern();

		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		Object[] ass3 = new Object[1];
		decodeWithRecord("", 62852 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), ass3);
		NSBF_ASS3 = ((String) ass3[0]).intern();

		Object[] ass2Apigee = new Object[1];
		decodeWithFile("", 1 - TextUtils.indexOf("", "", 0, 0), ass2Apigee);
		NSBF_ASS2APIGEE = ((String) ass2Apigee[0]).intern();

		long elapsedRealtime = SystemClock.elapsedRealtime();
		Object[] ass2 = new Object[1];
		decodeWithRecord("", 3470 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), ass2);
		NSBF_ASS2 = ((String) ass2[0]).intern();

		float complexToFloat = TypedValue.complexToFloat(0);
		Object[] ass1Apigee = new Object[1];
		decodeWithRecord("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 52813, ass1Apigee);
		NSBF_ASS1APIGEE = ((String) ass1Apigee[0]).intern();

		long threadTime = SystemClock.currentThreadTimeMillis();
		Object[] ass1 = new Object[1];
		// The comparison is against -1, not 0, so a thread time of 0 yields a seed of 1.
		decodeWithFile("", threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1, ass1);
		NSBF_ASS1 = ((String) ass1[0]).intern();

		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		Object[] vals = new Object[1];
		decodeWithRecord("", (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 36857, vals);
		NSBF_VALS = ((String) vals[0]).intern();

		Object[] formation = new Object[1];
		decodeWithFile("", 1 - TextUtils.getOffsetAfter("", 0), formation);
		NSBF_FORMATION = ((String) formation[0]).intern();

		int next = sequence + 109;
		// With sequence still at its default of 0, next is 109, so slot becomes 109.
		slot = next % 128;
		int parity = next % 2;
	}

	// Sets the keys used to decode the constants.
	public static void describeContents(){
		// Calling this again later writes the same two values, so the decoded constants do not
		// change.
		BuffersImage=5946687485545188931L;
		setAnswerSelectApplication=2079074262520476001L;
	}
	
	
}
