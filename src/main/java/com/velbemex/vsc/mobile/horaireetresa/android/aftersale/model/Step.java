/*
 * Holds one displayable step with title, subtitle, detail, index and icon URL, filled through
 * StepBuilder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model;

public class Step {

	private String title;
	private String subtitle;
	private String detail;
	/**
	 * Stays 0 when withIndex is never called.
	 */
	private int index;
	private String iconUrl;

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getDetail() {
		return detail;
	}

	public int getIndex() {
		return index;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	/**
	 * Every with method writes into the single Step made in the constructor, and build returns
	 * that same object, so later with calls change an already built step.
	 */
	public static class StepBuilder {

		private Step step;

		public StepBuilder() {
			step = new Step();
		}

		public StepBuilder withTitle(final String title) {
			step.title = title;
			return this;
		}

		public StepBuilder withSubtitle(final String subtitle) {
			step.subtitle = subtitle;
			return this;
		}

		public StepBuilder withDetail(final String detail) {
			step.detail = detail;
			return this;
		}

		public StepBuilder withIndex(final int index) {
			step.index = index;
			return this;
		}

		public StepBuilder withIconUrl(final String iconUrl) {
			step.iconUrl = iconUrl;
			return this;
		}

		public Step build() {
			return step;
		}
	}
}
