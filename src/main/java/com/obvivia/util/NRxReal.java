package com.obvivia.util;

import java.math.BigDecimal;
import java.math.BigInteger;

public class NRxReal {
	protected static final int MINUS = 45;
	protected static final int DOT = 46;
	protected static final char COMMA = ',';
	protected static final char PLUS = '+';
	protected static final char SPACE = ' ';
	protected static final int C_NEG = 0x01;
	protected static final int C_DIGIT = 0x02;
	protected static final int C_MARK = 0x04;
	protected static final int C_EXP = 0x08;
	protected static final int C_EXP_DIG = 0x10;
	protected static final int C_EXP_NEG = 0x20;
	protected static final int MAX_DIGITS = Long.toString(Long.MAX_VALUE).length();
	public static final int cNR1 = 0x01;
	public static final int cNR2 = 0x02;
	public static final int cNR3 = 0x03;
	
	public String text = null;
	public int flags = 0;
	public int digitCount = 0;
	public int mantissaStart = -1;
	public int decimalMarkPosition = -1;
	public int exponentStart = -1;
	public int exponentDigitCount = 0;
	public int scale = 0;	//number of digits after the decimal mark,
							//e.g. .123 --> scale is 3
	public boolean nonZero = false;
	
	public int format = 0;
	
	public final int getFormat() { return format; }
	
	public final boolean isZero() { return !nonZero; }
	
	public final boolean hasDigits() { return((flags & C_DIGIT) != 0); }

	public final boolean hasExpDigits() { return((flags & C_EXP_DIG) != 0); }

	public final boolean hasDecimalMark() { return((flags & C_MARK) != 0); }

	public final boolean hasExponent() { return((flags & C_EXP) != 0); }
	
	public final int getDecimalMarkPosition() {
		return decimalMarkPosition;
	}

	public final int getScale() {
		return scale;
	}
	
	public NRxReal(String s) throws NumberFormatException {
		this.text = s;
		this.format = parseReal(s);
	}

	public NRxReal(String s, boolean canonicalEncoding) throws NumberFormatException {
		this.text = s;
		//Parse using either regular or canonical encoding rules
		if (canonicalEncoding)
			this.format = parseRealCanonical(s);
		else
			this.format = parseReal(s);
	}

	/*
	 * Convert mantissa to BigInteger format (no dot)
	 */
	public final String getMantissa() {
		return formatMantissa(false);
	}
	
	/*
	 * formatMantissa()
	 * Returns the digits of the mantissa without the decimal mark;
	 * the sign is omitted when isCanonical is set.
	 */
	public final String formatMantissa(boolean isCanonical) {
		String mant = null;
		int intLen = 0;
		int start = 0;
		int fracLen = 0;
		int fracStart = 0;
		String s = text;

		if (digitCount <= 0 || isZero()) {
			if ((flags & C_NEG) != 0)
				mant = "-0";
			else
				mant = "0";
			return(mant);
		}
		start = mantissaStart;
		intLen = digitCount;
		fracLen = 0;
		if (hasDecimalMark()) {	// if there is a decimal mark
			// all zeros before the decimal mark are parsed as zero
			// start character comes after the decimal mark
			if (mantissaStart == decimalMarkPosition) {
				fracStart = mantissaStart + 1;
				for (int i=0; (i < digitCount
								&& Character.digit(s.charAt(fracStart), 10) == 0); 
						i++, fracStart++, intLen--);

				fracLen = intLen;
				intLen = 0;
			} else {
				int mLen = decimalMarkPosition - mantissaStart;

				// integer part ends at the decimal mark
				intLen = (mLen < digitCount) ? mLen : digitCount;	
				fracLen = digitCount - intLen;
				fracStart = decimalMarkPosition + 1;
			}
		}
		StringBuilder sb = new StringBuilder(intLen + fracLen + 1);
		if (!isCanonical && (flags & C_NEG) != 0)
			sb.append('-');

		if (intLen > 0) {
			sb.append(s, start, start + intLen);
		}
		if (fracLen > 0) {
			sb.append(s, fracStart, fracStart + fracLen);
		}
		return(sb.toString());
	}

	/*
	 * normalize()
	 * Removes trailing zero digits of the mantissa, decreasing digitCount
	 * and scale for each removed digit.
	 * This function does not modify the fields of number except for scale and digitCount.
	 */
	public void normalize() {
		int i;
		
		if (isZero() || digitCount <= 0)
			return;
		
		//position of the last mantissa character (backward)
		i = mantissaStart + digitCount;
		if (!hasDecimalMark()) {
			i--;
		}
		while (digitCount > 0) {
			char ch = text.charAt(i);
			if (ch == COMMA || ch == DOT) {
				//skip the decimal mark
				i--;
				continue;
			}
			if (Character.digit(ch, 10) != 0) {
				break;
			}
			i--;
			digitCount--;
			scale--;
		}
	}

	/*
	 * parseReal()
	 * Parses a string containing NR1/NR2/NR3 decimal number representation.
	 * Sets flags and some other fields. These fields describe the number and
	 * can be used in follow up calculations.
	 */
	public int parseReal(String s) throws NumberFormatException {
		int state = 0;
		char ch;
		int len = s.length();

		for (int i=0; i < len; i++) {
			ch = s.charAt(i);
			switch(state) {
			case 0: if (ch == SPACE)
						break;
					else if (ch == MINUS) {
						flags |= C_NEG;
						state = 1;
						break;
					} else if (ch == PLUS) {
						state = 1;
						break;
					}
					//any other character: fall through to CASE 1
					state = 1;
			case 1: if (state == 1) {
						//skip leading zeroes
						if (Character.isDigit(ch) && Character.digit(ch, 10) == 0) {
							flags |= C_DIGIT;
							break;
						}
						//first significant character (digit or decimal mark)
						mantissaStart = i;
						state = 2;
					}

			case 2: if (state == 2) {
						// digits before the decimal mark
						if (Character.isDigit(ch)) {
							int n = Character.digit(ch, 10);
							if (n >= 0 && n <= 9) {
								nonZero = true;
								digitCount++;
								break;
							}
						}
						if (ch == DOT || ch == COMMA) {
							//set state == 3:
							//found decimal mark, the rest of the number
							//should contain digits or exponent sign
							flags |= C_MARK;
							decimalMarkPosition = i;
							state = 3;
							break;
						}
						//else: fall through to the next case
					}

			case 3: if (state == 3) {
						// digits after the decimal mark
						if (Character.isDigit(ch)) {
							int n = Character.digit(ch, 10);
							if (n >= 0 && n <= 9) {
								if (n != 0) {
									nonZero = true;
								}
								digitCount++;
								break;
							}
						}
						//else: fall through to the next case
					}

			case 4:	if (state == 2 ||
						state == 3 ||
						state == 4) {
						if (ch != 'E' && ch != 'e') {
							throw(new NumberFormatException());
						}
						flags |= C_EXP;
						//set state=5: look for exponent sign (or digit)
						state = 5;
						break;
					}

			case 5: if (state == 5) {
						//set state=6: read all exponent digits
						state = 6;
						if (ch == MINUS) {
							flags |= C_EXP_NEG;
							break;
						}
						if (ch == PLUS) {
							break;
						}
						//digit: fall through to the next case
					}

			case 6: if (state == 6) {
						if (Character.isDigit(ch)) {
							int n = Character.digit(ch, 10);
							if (n >= 0 && n <= 9) {
								if (exponentDigitCount == 0) {
									exponentStart = i;
								}
								exponentDigitCount++;
								break;
							}
						}
						throw(new NumberFormatException());
					}
			default:
				break;
			}
		}
		if (digitCount > 0) {
			flags |= C_DIGIT;
		}
		if (exponentDigitCount > 0) {
			flags |= C_EXP_DIG;
		}
		
		if (this.hasDecimalMark() && digitCount > 0) {
			//digits after the mark are counted as scale
			scale = mantissaStart + digitCount - decimalMarkPosition;
		}
		
		if (this.hasExponent()) {
			return(NRxReal.cNR3);
		} else if (this.hasDecimalMark()) {
			return(NRxReal.cNR2);
		} else {
			return(NRxReal.cNR1);
		}
	}

	/*
	 * parseRealCanonical()
	 * Similar to parseReal(), but the string is parsed using canonical
	 * encoding rules:
	 * - no leading spaces and no leading '+' sign
	 * - there are no leading zeroes
	 * - dot is the only decimal mark, it is not preceded by a zero
	 *   and no digits follow it
	 * - exponent is marked by 'E' and has no leading zeroes
	 * - "E+0" for zero exponent
	 */
	public int parseRealCanonical(String s) throws NumberFormatException {
		int state = 0;
		char ch;
		int len = s.length();
		boolean explicitPlusSign = false;
		int lastDigit = -1;

		for (int i=0; i < len; i++) {
			ch = s.charAt(i);
			switch(state) {
			case 0: if (ch == SPACE)
						throw(new NumberFormatException("Wrong canonical encoding: leading spaces are not permitted"));
					else if (ch == MINUS) {
						flags |= C_NEG;
						state = 1;
						break;
					} else if (ch == PLUS) {
						throw(new NumberFormatException("Wrong canonical encoding: leading '+' sign is not permitted"));
					}
					//fall though to CASE 1
			case 1: if (state == 0 || state == 1) {
						if (Character.isDigit(ch) && Character.digit(ch, 10) == 0) {
							throw(new NumberFormatException("Wrong canonical encoding: leading zeroes are not permitted"));
						}
						//first character of the mantissa
						mantissaStart = i;
						state = 2;
					}

			case 2: if (state == 2) {
						// digits before the decimal mark
						if (Character.isDigit(ch)) {
							int n = Character.digit(ch, 10);
							lastDigit = n;
							if (n >= 0 && n <= 9) {
								nonZero = true;
								digitCount++;
								break;
							}
						}
						if (ch == DOT) {
							//set state == 3:
							//found decimal mark, only exponent may follow
							if (lastDigit == 0) {
								throw(new NumberFormatException("Wrong canonical encoding: zero before dot is not permitted"));
							} else {
								flags |= C_MARK;
								decimalMarkPosition = i;
								state = 3;
								break;
							}
						} else  if (ch == COMMA) {
							throw(new NumberFormatException("Wrong canonical encoding: comma is not permitted"));
						}
						//else: fall through to the next case
					}

			case 3: if (state == 3) {
						if (Character.isDigit(ch)) {
							throw(new NumberFormatException("Wrong canonical encoding: digit after dot is not permitted"));
						}
					}

			case 4: if (state == 2 ||
						state == 3 ||
						state == 4) {
						if (ch != 'E') {
							throw(new NumberFormatException());
						}
						flags |= C_EXP;
						//set state=5: look for exponent sign (or digit)
						state = 5;
						break;
					}

			case 5:	if (state == 5) {
						state = 6;
						if (ch == MINUS) {
							flags |= C_EXP_NEG;
							break;
						} else if (ch == PLUS) {
							explicitPlusSign = true;
							break;
						}
						//digit: fall through to the next case
					}

			case 6: if (state == 6) {
						//first exponent digit
						if (!Character.isDigit(ch)) {
							throw(new NumberFormatException());
						}
						if (Character.digit(ch, 10) == 0) {
							if (!explicitPlusSign) {
								throw(new NumberFormatException("Wrong canonical encoding: leading zeroes in exponent are not permitted"));
							} else if (i < len - 1){
								throw(new NumberFormatException("Wrong canonical encoding: only E+0 is allowed"));
							}
						} else if (explicitPlusSign) {
							throw(new NumberFormatException("Wrong canonical encoding: only E+0 is allowed"));
						}
						exponentStart = i;
						exponentDigitCount++;
						//set state=7: read all digits
						state = 7;
						break;
					}

			case 7: if (state == 7) {
						if (Character.isDigit(ch)) {
							int n = Character.digit(ch, 10);
							if (n >= 0 && n <= 9) {
								exponentDigitCount++;
								break;
							}
						}
						throw(new NumberFormatException());
					}
			default:
				break;
			}
		}
		if (digitCount > 0) {
			flags |= C_DIGIT;
		}
		if (exponentDigitCount > 0) {
			flags |= C_EXP_DIG;
		}
		
		if (this.hasDecimalMark() && digitCount > 0) {
			//digits after the mark are counted as scale
			scale = mantissaStart + digitCount - decimalMarkPosition;
		}
		
		if (this.hasExponent()) {
			return(NRxReal.cNR3);
		} else if (this.hasDecimalMark()) {
			return(NRxReal.cNR2);
		} else {
			return(NRxReal.cNR1);
		}
	}

	/*
	 * compareTo()
	 * Compares the numeric values; negative zero is less than zero
	 */
	public int compareTo(NRxReal num) {
		if (isZero() && num.isZero()) {
			int negsign = 0;
			//zero compared with zero: only the signs matter
			if ((this.flags & C_NEG) != 0) {
				negsign = -1;
			}
			if ((num.flags & C_NEG) != 0) {
				negsign = negsign + 1;
			}
			return negsign;
		}
		BigInteger num1 = new BigInteger(this.getMantissa());
		BigInteger num2 = new BigInteger(num.getMantissa());
		int exp1 = Integer.parseInt(this.getScaledExponent());
		int exp2 = Integer.parseInt(num.getScaledExponent());
		
		BigDecimal n1 = new BigDecimal(num1).scaleByPowerOfTen(exp1);
		BigDecimal n2 = new BigDecimal(num2).scaleByPowerOfTen(exp2);
		
		return n1.compareTo(n2);
	}

	/*
	 * Returns the exponent digits without leading zeroes,
	 * prefixed with '-' if the exponent is negative;
	 * "0" if there is no exponent or it is zero
	 */
	public final String getExponent() {
		String sexp = "0";
		int startExp = 0;
		
		if (!this.hasExponent() || exponentDigitCount <= 0) {
			return sexp;
		}
		int lastZero = 0;
		//strip leading zeroes
		for (lastZero = 0;
				lastZero < exponentDigitCount &&
				Character.digit(text.charAt(exponentStart + lastZero), 10) == 0;
				lastZero++);

		if (lastZero < exponentDigitCount) { 
			startExp = exponentStart + lastZero;
			int expLength = exponentDigitCount - lastZero;
			if ((flags & C_EXP_NEG) != 0) {
				sexp = "-" + text.substring(startExp, startExp + expLength);
			} else {
				sexp = text.substring(startExp, startExp + expLength);
			}
		}
		
		return sexp;
	}

	/*
	 * Returns the exponent with the scale subtracted, i.e. the exponent
	 * that applies to the mantissa without decimal mark,
	 * e.g. for 2.345E6 returns a string "3"
	 */
	public final String getScaledExponent() {
		String scexp = null;
		String exp = getExponent();
		int scale = getScale();
		
		if (exp.equals("0")) {
			return Integer.toString(-scale);
		} else if (scale == 0) {
			return exp;
		} else if (exp.length() < MAX_DIGITS ||
				(exp.charAt(0) == '-' &&
				exp.length() == MAX_DIGITS)) {
			//easy case: scale can be safely subtracted from this exponent,
			//not expecting that the long operation will overflow
			return Long.toString(Long.parseLong(exp) - scale);
		} else {
			//exponent may be huge, requiring BigInt operations
			BigInteger e = new BigInteger(exp);
			e = e.subtract(new BigInteger(Integer.toString(scale)));
			scexp = e.toString();
		}
		return scexp;
	}

	/*
	 * toString()
	 * Returns a string representation of the value in NR1 or NR2 formats
	 */
	@Override
	public String toString() {
		if (digitCount <= 0 || isZero()) {
			return((flags & C_NEG) != 0? "-0": "0");
		}
		if (format == NRxReal.cNR3) {
			/*
			 * conversion of NR3 to NR2:
			 * mantissa digits, dot as decimal mark
			 * if Exp >= 0 then shift dot Exp places right
			 * (add more zeroes if needed, remove dot)
			 * else if Exp < 0 (shift dot abs(Exp) places left
			 * add zeroes or dot as needed
			 */
			String mant = this.formatMantissa(true);
			int shift = scale - Integer.parseInt(this.getExponent());

			if (shift == 0) {
				return((flags & C_NEG) != 0? "-" + mant: mant);
			}
			String dotted;
			int places = mant.length() - shift;
			if (places == 0) {
				dotted = ((flags & C_NEG) == 0)? "0." + mant: "-0." + mant;
			} else if (places > 0) {
				StringBuffer sb = new StringBuffer(mant);
				for (int i=0; i < -shift; i++) {
					sb.append('0');
				}
				if (mant.length() > places) {
					sb.insert(places, '.');
				}
				if ((flags & C_NEG) != 0) {
					sb.insert(0, '-');
				}
				dotted = sb.toString();
			} else {
				StringBuffer sb = new StringBuffer(mant.length() + (3 - places));
				dotted = ((flags & C_NEG) == 0)? "0." : "-0.";
				sb.append(dotted);
				for (int i=0; i < -places; i++) {
					sb.append('0');
				}
				sb.append(mant);
				dotted = sb.toString();
			}
			return(dotted);
		}
		
		/*
		 * Case of NR1 or NR2:
		 * Just return the original text
		 */
		return(text);
	}
}
