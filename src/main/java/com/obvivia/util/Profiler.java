/*
 * Measures how long a caller-supplied operation takes by running it in a tight loop until a
 * timer-driven flag stops it, first in an optional warm-up pass and then for a fixed number of
 * samples. profile builds a StopWatch from the accuracy setting and records elapsed time and
 * iteration count for each sample. accumulate then turns the samples into running totals, from
 * which Result derives per-iteration time in milliseconds by one of three estimators. The timed
 * loops and the scheduled stop task share the volatile stopRequested flag, which profile clears
 * before each timed loop.
 */
package com.obvivia.util;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.util.Arrays;
import java.util.Timer;

public class Profiler {
	
	/**
	 * Set through the validating setters: sampleCount is at least 1, and samplingDuration and
	 * warmupDuration are delays in milliseconds handed to java.util.Timer.
	 */
	public int sampleCount;
	public int samplingDuration;
	public int warmupDuration;
	public Accuracy accuracyMode;
	public boolean debugEnabled = false;
	/**
	 * standard measures wall time only; enhanced also measures the current thread's CPU and user
	 * time.
	 */
	public enum Accuracy {
		standard,
		enhanced
	};
	
	/**
	 * Unit of work being timed; an exception it throws ends profile and is rethrown after the
	 * timer is cancelled.
	 */
	public static interface Operation {
		void run() throws Exception;
	}
	
	/**
	 * After profile returns, elapsed and iterations hold totals over this sample and all earlier
	 * ones, not values for this sample alone.
	 */
	public static class Sample {
		public StopWatch.ElapsedTime elapsed;
		public long iterations;
	}
	
	/**
	 * Requires at least one sample because samples[0] is read; profile passes sampleCount entries,
	 * which is at least 1. The samples are changed in place.
	 */
	public static void accumulate(Sample[] samples) {
		int no_cpu_cnt =0;
		int no_user_cnt = 0;
		boolean exclude_cpu = false;
		boolean exclude_user = false;
		
		/*
		 * check if one or more of the samples includes unmeasured time
		 * and decide what to include in the totals.
		 */
		for (Sample sample : samples) {
			if (sample.elapsed.cpu_time ==  -1)
				no_cpu_cnt++;
			if (sample.elapsed.user_time ==  -1)
				no_user_cnt++;
		}
		
		// A field missing (-1) from some samples but not all is dropped from every sample, so the
		// sums never mix measured and unmeasured values; if it is missing from all samples,
		// nothing changes.
		exclude_user = no_user_cnt > 0 && no_user_cnt < samples.length;
		exclude_cpu = no_cpu_cnt  > 0 && no_cpu_cnt < samples.length;
		
		/*
		 * Exclude cpu and/or user time from all samples, if it was excluded
		 * from one or more samples.
		 */
		if (exclude_cpu || exclude_user) {
			for (Sample s : samples) {
				if (exclude_cpu && s.elapsed.cpu_time != -1)
					s.elapsed.cpu_time = -1;
				
				if (exclude_user && s.elapsed.user_time != -1)
					s.elapsed.user_time = -1;
			}
		}

		/*
		 * Determine if cpu and user time are present in each sample.
		 */
		boolean has_cpu = samples[0].elapsed.cpu_time != -1;
		// After the pass above, each field is present either in every sample or in none, so the
		// first sample decides for all.
		boolean has_user = samples[0].elapsed.user_time != -1;
		
		/*
		 *  Create cumulative totals for the iterations and the total, CPU and user time.
		 *  Note: these are totals now (not average)
		 */
		Sample s1, s2;
		// Running prefix sum from the front, so each entry adds its already summed predecessor:
		// iterations 10, 12, 11 become 10, 22, 33.
		for (int i = 1; i < samples.length; i++) {
			s1 = samples[i];
			s2 = samples[i-1];
			
			
			s1.iterations += s2.iterations;
			s1.elapsed.total += s2.elapsed.total;
			
			if (has_cpu)
				s1.elapsed.cpu_time += s2.elapsed.cpu_time;
			
			if(has_user)
				s1.elapsed.user_time += s2.elapsed.user_time;
		}
	}
	
	public static class Result {
		public static class Mean {
			public double total;
			public double user;
			public double cpu;
			
			/**
			 * Times are in milliseconds; cpu and user are NaN when not measured and are then left
			 * out of the text.
			 */
			@Override
			public String toString() {
				String result = String.format("%f ms", total);
				
				if (!Double.isNaN(this.cpu))
					result += String.format(", %f ms (cpu)", this.cpu);
				
				if (!Double.isNaN(this.user))
					result += String.format(", %f ms (user)", this.user);
				
				double mean;
				if(!Double.isNaN(this.user))
					mean = this.user;
				else if (!Double.isNaN(this.cpu))
						mean = this.cpu;
					else 
						mean = this.total;
				
				// The rate uses user time if present, else CPU time, else wall time; a mean of 0.5
				// ms gives (1/0.5)*1000 = 2000 operations per second.
				double ops_per_ms = (1.0 / mean) * 1000.0;
					
				result += String.format(", %.02f operations per second", ops_per_ms);
				return result;
			}
		}
		
		/**
		 * Returned by quadraticMean, where the inherited fields hold the fitted slope and these
		 * fields the fitted intercept, both in milliseconds.
		 */
		public static class MeanWithBias extends Mean {
			public double bias_total;
			public double bias_cpu;
			public double bias_user;
		}
		
		public final Sample[] samples;
		
		
		public Result(Sample[] samples) {
			this.samples = samples;
		}
		
		/**
		 * Copies only the array; the Sample objects are shared with this Result.
		 */
		public Sample[] samples() {
			return Arrays.copyOf(this.samples, this.samples.length);
		}
		
		/**
		 * Calculates the arithmetic mean of the sample means.
		 * This calculation assumes that total, user and cpu times scale linearly with
		 * respect to the number of iterations performed.
		 */
		public Mean arithmeticMean1() {
			// Because samples are cumulative, each ratio is a running average since the first
			// sample: a cumulative total of 2,000,000,000 ns over 1000 iterations gives 2,000,000
			// ns, or 2 ms, per iteration. Those ratios are then averaged.
			Mean mean = new Mean();
			
			boolean has_cpu = this.samples[0].elapsed.cpu_time != -1;
			boolean has_user = this.samples[0].elapsed.user_time != -1;
			
			for (Sample sample: this.samples) {
				mean.total += sample.elapsed.total / (double)sample.iterations;
				if (has_cpu) 
					mean.cpu += sample.elapsed.cpu_time / (double)sample.iterations;
				if (has_user) 
					mean.user += sample.elapsed.user_time / (double)sample.iterations;
			}
			
			mean.total = (mean.total / this.samples.length) * 1e-6; // *1e-6 converts nanoseconds to milliseconds
			mean.cpu = has_cpu ? (mean.cpu / this.samples.length) * 1e-6 : Double.NaN;
			mean.user = has_user ? (mean.user / this.samples.length) * 1e-6 : Double.NaN;
			return mean;
		}

		/**
		 * Calculates the arithmetic mean of the sample means.
		 * This calculation assumes that total, user and cpu times scales linearly between sampled values.
		 */
		public Mean arithmeticMean2() {
			Mean mean = new Mean();
			
			boolean has_cpu = this.samples[0].elapsed.cpu_time != -1;
			boolean has_user = this.samples[0].elapsed.user_time != -1;
			// s2 starts as an all-zero sample so that the first difference is the first sample
			// itself.
			Sample s1, s2 = new Sample();
			
			s2.elapsed = new StopWatch.ElapsedTime(0, 0, 0); 
			for (Sample sample: this.samples) {
				s1 = sample;
				// Differencing consecutive cumulative samples recovers each sample's own
				// iterations and times, so every sample contributes its own rate once.
				double interval = s1.iterations - s2.iterations;
				mean.total += (s1.elapsed.total - s2.elapsed.total) / interval;
				if (has_cpu) 
					mean.cpu += (s1.elapsed.cpu_time - s2.elapsed.cpu_time) / interval;
				if (has_user) 
					mean.user += (s1.elapsed.user_time - s2.elapsed.user_time) / interval;
				s2 = s1;
			}
			
			mean.total = (mean.total / this.samples.length) * 1e-6; // *1e-6 converts nanoseconds to milliseconds
			mean.cpu = has_cpu ? (mean.cpu / this.samples.length) * 1e-6 : Double.NaN;
			mean.user = has_user ? (mean.user / this.samples.length) * 1e-6 : Double.NaN;
			return mean;
		}
		/**
		 * Calculates the time needed per iteration, using the quadratic mean.
		 * This calculation assumes that each mean has an associated linear bias.
		 */
		public Mean quadraticMean() {
			
			// We cannot calculate the quadratic mean from a single sample.
			if (this.samples.length <= 1) 
				return arithmeticMean1();
			
			// Least-squares fit of cumulative time against cumulative iterations, time = slope * n
			// + bias; the slope is the per-iteration cost and the bias absorbs fixed overhead.
			MeanWithBias mean = new MeanWithBias();
			
			// accumulators
			double Nn = 0.0, N = 0.0, Tn = 0.0, T = 0.0;
			double Cn = 0.0, C = 0.0, Un = 0.0, U = 0.0;
			
			boolean has_cpu = this.samples[0].elapsed.cpu_time != -1;
			boolean has_user = this.samples[0].elapsed.user_time != -1;
			
			
			for (Sample sample: this.samples) {
				
				double n = (double)sample.iterations;
				double t = (double)sample.elapsed.total;
				
				Nn += (n * n);
				N += n;
				T += t;
				Tn += (t * n);
				
				if (has_cpu) {
					double c = (double)sample.elapsed.cpu_time;
					C += c;
					Cn += (c * n);
				}
				
				if (has_user) {
					double u = (double)sample.elapsed.user_time;
					U += u;
					Un += (n * u);
				}
			}
			
			// Equals zero only when all iteration counts are equal, since it is the sample count
			// times the sum of squared deviations of n.
			double denom = (this.samples.length * Nn) - (N * N);
			// Example: points (10 iterations, 25 ns) and (20, 45 ns) give Nn=500, N=30, T=70,
			// Tn=1150 and denom=2*500-900=100. Then slope=(2*1150-30*70)/100=2 ns and
			// bias=(70*500-1150*30)/100=5 ns, matching 2*10+5=25 and 2*20+5=45; both are scaled to
			// ms.
			mean.total = (((this.samples.length * Tn) - (N * T)) / denom) * 1e-6;
			mean.bias_total = ((T * Nn) - (Tn * N)) / denom * 1e-6;
			mean.cpu = has_cpu ? 
				(((this.samples.length * Cn) - (N * C)) / denom) * 1e-6 : Double.NaN;
			mean.bias_cpu = has_cpu ? ((C * Nn) - (Cn * N)) / denom * 1e-6 : Double.NaN;
			mean.user = has_user ? 
				(((this.samples.length * Un) - (N * U)) / denom) * 1e-6 : Double.NaN;
			mean.bias_user = has_user ? ((U * Nn) - (Un * N)) / denom * 1e-6 : Double.NaN;
				
			return mean;
		}
		
		

	}
	public Profiler() {
		// Defaults: 5000 ms per sample, 5 samples, 5000 ms warm-up, enhanced accuracy.
		this(5000, 5, 5000, Accuracy.enhanced);
	}
	
	public Profiler(int sampling_time, int sample_count, int warmupDuration, Accuracy accuracy) {
		setSamplingTime(sampling_time);
		setNumberOfSamples(sample_count);
		setWarmupTime(warmupDuration);
		setAccuracy(accuracy);

	}
	
	public final Profiler setAccuracy(Accuracy accuracy) {
		this.accuracyMode = accuracy;
		return this;
	}
	
	public final Accuracy accuracy() {
		return this.accuracyMode;
	}
	
	public final Profiler setNumberOfSamples(int value) {
		if (value <= 0) {
			throw new IllegalArgumentException("bad number of samples: " + value);
		}
		sampleCount = value;
		return this;
	}
	
	public final int numberOfSamples() {
		return sampleCount;
	}
	
	public final Profiler setSamplingTime(int value) {
		if (value <= 0)  {
			throw new IllegalArgumentException("bad sampling time: " + value);
		}
		samplingDuration = value;
		return this;
	}
	
	public final int samplingTime() {
		return samplingDuration;
	}

	public final Profiler setWarmupTime(int value) {
		// Zero is allowed and makes profile skip warm-up, whereas sampling time and sample count
		// must be positive.
		if (value < 0) 
			throw new IllegalArgumentException("bad warmup time: " + value);
		warmupDuration = value;
		return this;
	}
	
	public final int warmupTime() {
		return warmupDuration;
	}
	
	public final Profiler enableDebugging() {
		this.debugEnabled  = true;
		return this;
	}
	
	public final Profiler disableDebugging() {
		this.debugEnabled  = false;
		return this;
	}
	
	/**
	 * The operation runs on the calling thread, so with enhanced accuracy the CPU and user times
	 * are those of this thread only.
	 */
	public Result profile(Operation operation) throws Exception {
		Timer timer = new Timer();
		long numberOfIterations;
		int i;
		
		StopWatch stopWatch = StopWatch.Create(this.accuracy());
		
		/*
		 * Warm-up
		 */
		if (this.warmupTime() > 0) {
			if (this.debugEnabled) {
				System.out.print("//Warming up ... ");
			}
			// Cleared before scheduling, or a value left over from an earlier run would end the
			// loop at once.
			stopRequested = false;
			timer.schedule(new StopSignalTask(this), this.warmupTime());
			try {
				numberOfIterations = 0;
				stopWatch.start();
				while (!stopRequested) {
					operation.run();
					numberOfIterations++;
				}
				StopWatch.ElapsedTime elapsed = stopWatch.stop();
				if (this.debugEnabled) {
					System.out.printf("done, %d iterations, %.02f ms\n", numberOfIterations, (double)elapsed.total * 1e-6); 
				}
			} 
			catch (Exception ex) {
				if (this.debugEnabled) {
					System.out.println("failed");
				}
				timer.cancel();
				throw ex;
			}
		}
		/*
		 * Sampling
		 */
		if (this.debugEnabled) {
			System.out.print("//Collecting samples ...");
		}
		// Scheduled at a fixed period rather than once per sample, so sample boundaries follow the
		// timer's ticks counted from this call, not each sample's own start.
		timer.schedule(new StopSignalTask(this), this.samplingTime(), this.samplingTime());
		try {
			
			Sample[] samples = new Sample[this.sampleCount];
			
			for (i = 0; i < this.sampleCount; i++) {
				// Cleared before each sample so that the tick which ended the previous sample does
				// not end this one.
				stopRequested = false;
				samples[i] = new Sample();
				
				numberOfIterations = 0;
				stopWatch.start();
				while (!stopRequested) {
					operation.run();
					numberOfIterations++;
				}
				// stop measures from the start just above, so each sample holds its own values
				// until accumulate sums them.
				samples[i].elapsed = stopWatch.stop();
				samples[i].iterations = numberOfIterations;
				
				if (this.debugEnabled) {
					System.out.printf(" %d", i+1);
				}
			}			
			/*
			 * Convert the time measurements into cumulative totals.
			 * these values can be later converted to average by
			 * dividing by number of iterations.
			 */
			accumulate(samples);
			if (this.debugEnabled) {
				// After accumulate the last sample carries the totals for all samples.
				Sample lastSample = samples[this.sampleCount - 1];
				System.out.printf(" done, %d iterations, %.02f", lastSample.iterations, (double)lastSample.elapsed.total * 1e-6);
			}
			return new Result(samples);
		}
		catch(Exception ex) {
			if (this.debugEnabled) {
				System.out.print(" failed");
			}
			throw ex;
		}
		finally {
			// Cancels the repeating task on every exit from sampling; the warm-up catch cancels on
			// its own because it rethrows before this block is reached.
			timer.cancel();
			if (this.debugEnabled) {
				System.out.println();
			}
		}
	}
	
	/**
	 * volatile so that the looping thread sees a write made from the timer's thread.
	 */
	public volatile boolean stopRequested;
	
	public static abstract class StopWatch {
		public abstract void start();
		public abstract  ElapsedTime stop();
		
		
		
		public static class ElapsedTime {
			public long total;
			public long user_time;
			public long cpu_time;
			
			/**
			 * -1 marks CPU and user time as unmeasured; accumulate and the Result estimators test
			 * for that value.
			 */
			public ElapsedTime(long value) {
				this.total = value;
				cpu_time = user_time = -1;
			}
			
			public ElapsedTime(long total, long cpu, long user) {
				this.total = total;
				this.cpu_time = cpu;
				this.user_time = user;
			}
		}
		
		/**
		 * enhanced yields EnhancedStopWatch, which throws UnsupportedOperationException when the
		 * JVM cannot measure thread CPU time; every other value yields SimpleStopWatch, and a null
		 * accuracy throws NullPointerException at the switch.
		 */
		public static StopWatch Create(Accuracy accuracy) {
			StopWatch result;
			switch (accuracy) {
			case enhanced:
				result = new EnhancedStopWatch();
				break;
			default:
				result = new SimpleStopWatch(0);
			}
			return result;
		}
		
		
		
		/**
		 * Stopwatch with enhanced accuracy. Records and measures execution times using
		 * system time, user time, and cpu time.
		 */

		public final static class EnhancedStopWatch extends StopWatch {
			public final ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();
			public long startTime, startUserTime, startCpuTime;
			
			public EnhancedStopWatch() {
				// Checked once here so that start and stop can read thread times without further
				// checks.
				if (!threadBean.isThreadCpuTimeSupported() || !threadBean.isThreadCpuTimeEnabled()) {
					throw new UnsupportedOperationException();
				}
			}

			@Override
			public final void start() {
				startTime = System.nanoTime();
				startCpuTime = threadBean.getCurrentThreadCpuTime();
				startUserTime = threadBean.getCurrentThreadUserTime();
			}

			@Override
			public final ElapsedTime stop() {
				// The start fields are overwritten with the differences, so each stop must follow
				// its own start on the same thread. The readings are taken in the reverse order of
				// start, so the wall-clock interval encloses the CPU intervals.
				startUserTime = threadBean.getCurrentThreadUserTime() - startUserTime;
				startCpuTime = threadBean.getCurrentThreadCpuTime() - startCpuTime;
				startTime = System.nanoTime() - startTime;
				return new ElapsedTime(startTime, startCpuTime, startUserTime);
			}
		}
		
		/**
		 * Stopwatch that records and measures execution time using System.nanoTime().
		 * Produces only total elapsed time.
		 */
		public final static class SimpleStopWatch extends StopWatch {
			public long startTime;
			public SimpleStopWatch(int i) { }
			@Override
			public final void start() {
				startTime = System.nanoTime();
			}

			@Override
			public final ElapsedTime stop() {
				return new ElapsedTime(System.nanoTime() - startTime);
			}
		}
	}
}
