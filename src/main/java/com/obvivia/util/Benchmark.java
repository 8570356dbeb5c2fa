package com.obvivia.util;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.Coder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.nio.ByteBuffer;

/** Measures execution time of encoding and decoding operations.
 *
 *  Benchmark creation requires an application object and a coder object.
 *  It performs encoding and decoding immediately:
 *    - Decoding is performed if an encoding is passed to the constructor.
 *      The benchmark measures total and CPU time required to create
 *      the application object from its encoding.
 *    - Encoding is performed if an application object is passed to the
 *      constructor. The benchmark measures total and CPU time required
 *      to produce the encoding of the application object.
 *
 *  In order to measure average timing it uses the {@link Profiler}
 *  class that averages the acquired timings.
 */

public class Benchmark {
/** A dedicated class for calculating decode timing */
	private class BodyUpdateLambda implements Profiler.LambdaFunction {
		private ByteBuffer bytes;

		public BodyUpdateLambda(ByteBuffer bytes) {
			this.bytes = bytes;
		}

		@Override
		public void run() throws Exception {
			// Rewind before every run so each timed decode reads the whole encoding; without it
			// the second run would start at the end of the buffer.
			bytes.position(0);
			// The previous result is passed back as the target, so repeated runs decode into the
			// same object.
			mValue = mCoder.decode(bytes, mValue);
		}
	}

/** A dedicated class for calculating encode timing */
	private class EncodeLambda implements Profiler.LambdaFunction {
		private ByteBuffer bytes;

		public EncodeLambda(ByteBuffer bytes) {
			this.bytes = bytes;
		}

		@Override
		public void run() throws Exception {
			// Reset position and limit before every run; the buffer holds exactly one encoding, so
			// a second encode without this would find no room left.
			bytes.clear();
			mCoder.encode(mValue, bytes);
		}
	}

	// The coder object
	protected Coder mCoder;
	// The encoding
	protected byte[] mEncoding;
	// A status produced by the decoder
	protected Exception mDecodeExitStatus;
	// The result of profiling the decode operation
	public Profiler.Result.Mean decodeResult;
	// A status produced by the encoder
	protected Exception mEncodeExitStatus;
	// The result of profiling the encode operation
	public Profiler.Result.Mean encodeResult;
	// The number of samples the user wants to acquire
	protected int mSamples = 1;
	// The sampling time
	protected int mSamplingTime = 5000;
	// The warmup time
	protected int mWarmup = 5000;
	// If true the benchmark prints its progress and results via System.out
	protected boolean mVerbose = false;
	// The application object
	protected AbstractData mValue;

	/** The constructor for encoding, e.g. when the parameter is an object
	 *
	 *  @param value The object to encode
	 *  @param coder The Coder object.
	 */

	public Benchmark(AbstractData value, Coder coder) {
		mValue = value;
		mCoder = coder;

		// The encoding is made once here so that run() can also profile decoding. On failure
		// mEncoding stays null and the decode phase of run() is skipped, while the encode phase
		// still runs because mValue is set.
		try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
			mCoder.encode(mValue, stream);
			mEncoding = stream.toByteArray();
		} catch (Exception e) {
			mEncodeExitStatus = e;
		}
	}

	/** The constructor for decoding
	 *
	 *  @param bytes The object encoding
	 *  @param value The object to decode into
	 *  @param coder The Coder object.
	 */

	public Benchmark(byte[] bytes, AbstractData value, Coder coder) {
		mEncoding = bytes;
		mCoder = coder;

		// mEncoding is kept even if decoding fails, so run() still profiles the decoder. On
		// failure mValue stays null and the encode phase is skipped.
		try (ByteArrayInputStream stream = new ByteArrayInputStream(bytes)) {
			mValue = mCoder.decode(stream, value);
		} catch (Exception e) {
			mDecodeExitStatus = e;
		}
	}

	/** Verifies if thread CPU timing is available
	 *
	 *  @return True if thread CPU timing is available
	 */

	public static boolean isCpuTimingAvailable() {
		// Any failure while querying the thread bean counts as "not available".
		try {
			ThreadMXBean tb = ManagementFactory.getThreadMXBean();

			return tb.isCurrentThreadCpuTimeSupported()
				&& tb.isThreadCpuTimeEnabled();
		} catch (Exception ignored) {
		}

		return false;
	}

	/** Returns the average decode CPU time
	 *
	 *  @return Average decode CPU time. NaN is returned
	 *  if not available
	 */

	public double averageDecodeCPUTiming() {
		// NaN until run() has completed the decode phase, and again after a failed decode phase.
		return (decodeResult != null) ? decodeResult.cpu : Double.NaN;
	}

	/** Returns the average decode real time
	 *
	 *  @return Average decode real time. NaN is returned
	 *  if not available
	 */

	public double averageDecodeTiming() {
		return (decodeResult != null) ? decodeResult.total : Double.NaN;
	}

	/** Returns the average decode 'user' time
	 *
	 *  @return Average decode 'user' time. NaN is returned
	 *  if not available
	 */

	public double averageDecodeUserTiming() {
		return (decodeResult != null) ? decodeResult.user : Double.NaN;
	}

	/** Returns the average encode CPU time
	 *
	 *  @return Average encode CPU time. NaN is returned
	 *  if not available
	 */

	public double averageEncodeCPUTiming() {
		return (encodeResult != null) ? encodeResult.cpu : Double.NaN;
	}

	/** Returns the average encode real time
	 *
	 *  @return Average encode real time. NaN is returned
	 *  if not available
	 */

	public double averageEncodeTiming() {
		return (encodeResult != null) ? encodeResult.total : Double.NaN;
	}

	/** Returns the average encode 'user' time
	 *
	 *  @return Average encode 'user' time. NaN is returned
	 *  if not available
	 */

	public double averageEncodeUserTiming() {
		return (encodeResult != null) ? encodeResult.user : Double.NaN;
	}

	/** The status of the decode operation
	 *
	 *  @return Decode status
	 */

	public Exception decodeExitStatus() {
		return mDecodeExitStatus;
	}

	/** The status of the encode operation
	 *
	 *  @return Encode status
	 */

	public Exception encodeExitStatus() {
		return mEncodeExitStatus;
	}

	/** Returns the number of samples
	 *
	 *  @return The number of samples
	 */

	public int numberOfSamples() {
		return mSamples;
	}

	/** Executes the benchmark.
	 *
	 *  Calculates encode and decode timings from the encoding and values
	 *  passed to the constructor.
	 */

	public void run() {
		Profiler profiler;

		// After a successful constructor both mValue and mEncoding are set, so either constructor
		// normally leads to both phases being profiled.
		if (mValue != null) {
			byte[] bytes;

			{
				ByteArrayOutputStream stream = new ByteArrayOutputStream();

				// A failure here is not recorded; the profiled encode below stores its own status.
				try {
					mCoder.encode(mValue, stream);
				} catch (Exception ignored) {
				}

				bytes = stream.toByteArray();
			}

			// Sized to exactly one encoding of mValue; EncodeLambda relies on this and clears it
			// before every run.
			var buf = ByteBuffer.allocate(bytes.length);

			// Each phase gets a fresh profiler. Enhanced accuracy is chosen only when thread CPU
			// time can be measured.
			profiler = new Profiler(mSamplingTime, mSamples, mWarmup,
				isCpuTimingAvailable() ? Profiler.Accuracy.enhanced
					: Profiler.Accuracy.standard);

			if (mVerbose) {
				System.out.println("Running the encoder ...");
				profiler.enableDebugging();
			}

			try {
				encodeResult =
					profiler.profile(new EncodeLambda(buf)).arithmeticMean1();
				// A successful profile replaces any status left by the constructor.
				mEncodeExitStatus = null;

				if (mVerbose)
					System.out.printf("Encoder: %s\n", encodeResult);
			} catch (Exception e) {
				encodeResult = null;
				mEncodeExitStatus = e;

				if (mVerbose)
					System.out.printf("Encoder: failed (%s)\n", e);
			}
		}

		if (mEncoding != null) {
			// The buffer shares mEncoding; decoding only reads it, and BodyUpdateLambda rewinds it
			// per run.
			var buf = ByteBuffer.wrap(mEncoding);

			profiler = new Profiler(mSamplingTime, mSamples, mWarmup,
				isCpuTimingAvailable() ? Profiler.Accuracy.enhanced
					: Profiler.Accuracy.standard);

			if (mVerbose) {
				profiler.enableDebugging();
				System.out.println("Running the decoder ...");
			}

			try {
				decodeResult =
					profiler.profile(new BodyUpdateLambda(buf)).arithmeticMean1();
				mDecodeExitStatus = null;

				if (mVerbose)
					System.out.printf("Decoder: %s\n", decodeResult);
			} catch (Exception e) {
				decodeResult = null;
				mDecodeExitStatus = e;

				if (mVerbose)
					System.out.printf("Decoder: failed (%s)\n", e);
			}
		}
	}

	/** Returns the sampling time
	 *
	 *  @return Sampling time
	 */

	public int samplingTime() {
		return mSamplingTime;
	}

	/** Sets the number of samples
	 *
	 *  @param numberOfSamples Number of samples.
	 */

	/** @deprecated. Please use {@link Benchmark#numberOfSamples}. */
	@Deprecated
	public void setNumberOfSamples(int numberOfSamples) {
		// Forwards to the validating setter, so the same range checks apply.
		numberOfSamples(numberOfSamples);
	}

	/** Sets the sampling time
	 *
	 *  @param samplingTime Sampling time
	 */

	/** @deprecated. Please use {@link Benchmark#samplingTime}. */
	@Deprecated
	public void setSamplingTime(int samplingTime) {
		samplingTime(samplingTime);
	}

	/** Sets the warmup time
	 *
	 *  @param warmupTime Warmup time
	 */

	/** @deprecated. Please use {@link Benchmark#warmupTime}. */
	@Deprecated
	public void setWarmupTime(int warmupTime) {
		warmupTime(warmupTime);
	}

	/** Returns if the verbose property is enabled
	 *
	 *  @return True if the verbose property is enabled
	 */

	public boolean verbose() {
		return mVerbose;
	}

	/** Returns the warmup time
	 *
	 *  @return Warmup time
	 */

	public int warmupTime() {
		return mWarmup;
	}

	/** Sets the number of samples for the timing acquisition
	 *
	 *  @param samples Number of samples
	 *
	 *  @return 'this', which enables chaining of property settings
	 */

	public Benchmark numberOfSamples(int samples) {
		// At least one sample is required; zero and negatives are rejected.
		if (samples <= 0)
			throw new IllegalArgumentException(
				"bad number of samples: " + samples);

		mSamples = samples;
		return this;
	}

	/** Sets the sampling time for timing acquisition
	 *
	 *  @param time Sampling time
	 *
	 *  @return 'this', which enables chaining of property settings
	 */

	public Benchmark samplingTime(int time) {
		if (time <= 0)
			throw new IllegalArgumentException("bad sampling time: " + time);

		mSamplingTime = time;
		return this;
	}

	/** Sets the verbose property. Enables printing of progress
	 *  and timing results
	 *
	 *  @param verbose True enables printing of progress and timing results
	 *
	 *  @return 'this', which enables chaining of property settings
	 */

	public Benchmark verbose(boolean verbose) {
		mVerbose = verbose;
		return this;
	}

	/** Sets the warmup time
	 *
	 *  @param time Warmup time
	 *
	 *  @return 'this', which enables chaining of property settings
	 */

	public Benchmark warmupTime(int time) {
		// Unlike the other settings, zero is allowed here and means no warmup.
		if (time < 0)
			throw new IllegalArgumentException("bad warmup time: " + time);

		mWarmup = time;
		return this;
	}
}
