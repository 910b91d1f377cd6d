/*
 * One rating label for a note. Each getter call returns the current value and then lowers it by
 * one.
 */
package com.telroren.models;

/**
 * 展示单个音评级 Note
 */
public class NoobNoteResult {
	private final String resultText;
	private int alpha;
	private float pointX;
	private float pointY;

	public NoobNoteResult(String resultText) {
		this.resultText = resultText;
		alpha = 225;
		pointX = 0;
		pointY = 0;
	}

	public int getAlpha() {
		// Post-decrement: the first call returns 225 and the next returns 224.
		return alpha--;
	}

	public float getPointX() {
		return pointX--;
	}

	public float getPointY() {
		return pointY--;
	}

	public String getResultText() {
		return resultText;
	}
}
