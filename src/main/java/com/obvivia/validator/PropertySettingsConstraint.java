/*
 * Checks that an ISO 8601 time value has the date, time, interval and recurrence properties that a
 * TimeSettings object allows, returning true or throwing ValidateFailedException with the property
 * settings descriptor. checkPredicate parses the string, picks the value's basic kind and calls
 * checkDateSettings, checkTimeSettings or checkIntervalSettings. Interval checks order the start
 * and end points and hand each point to checkBasicSettings, which reuses the date and time checks.
 * In each check the first argument holds the required settings and the second those parsed from
 * the value. Values that are not ISO8601String pass unchecked.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.asn1.ValidateFailedException;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * This class implements PropertySettingsConstraint of ConstraintChecker.
 */

public class PropertySettingsConstraint {

	/**
	 * compareValues 
	 * 
	 * @param a
	 * @param b
	 * @return -1, 0 or 1
	 */
	public static int compareValues(int a, int b) {
		// Explicit comparisons instead of a - b cannot overflow: compareValues(Integer.MIN_VALUE,
		// 1) gives -1, where the subtraction would wrap to a positive number.
		if (a < b) {
			return -1;
		}
		else if (a > b) {
			return 1;
		} else {
			return 0;
		}
	} 
	
	/**
	 * @param tSetDate
	 * @param tSetVal
	 * @throws ValidateFailedException
	 */
	public static void checkDateSettings(TimeSettings tSetDate, TimeSettings tSetVal)  
		throws ValidateFailedException
	{
	  
	  // constTxt names the leading component in messages; it is set to "century" or to Txt before
	  // its first use in the year checks.
	  String constTxt; 
	  String Txt = "year";
	  // add is the number of digits a century value drops from the year, so a large century value
	  // must have the required year digit count minus 2.
	  int add = 0;
	  // TIME PROPERTY SETTINGS	
	  if(tSetDate.isDateCentury()) {
		  // A required century accepts only century values; otherwise a century value is allowed
		  // only when every date form is allowed.
		  if( ! tSetVal.isDateCentury())	
			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
					  "expected the century component only");
	  }
	  else if(tSetVal.isDateCentury() && !tSetDate.isDateAll())
		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
				  "the year component shall not be century");
	  
	  // year settings
	  
	  if(!tSetDate.isYearAll()) {
		  // A century value words the messages as century and lowers the expected digit count by
		  // 2.
		  if(tSetVal.isDateCentury()){
			  constTxt = "century"; 
			  add = 2;
		  }
		  else
			  constTxt = Txt;
		  
		  // Each year property below is one-way: a value with the property needs the required
		  // settings to have it too, while a value without it passes that test.
		  if(tSetVal.isYearBasic()) {
	    	  if (!tSetDate.isYearBasic()) {
	    		  // Only the message differs between century and year values.
	    		  if(tSetVal.isDateCentury())
	    			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint,  
			    				null, "the century component shall not be in the range 15 to 99");
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
			    			"the year component shall not be in the range 1582 to 9999");
	    	  }
		  }
		  
	      if( tSetVal.isYearProleptic()) {
	    	  if(!tSetDate.isYearProleptic())
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
			    			"the " + constTxt + " component of the time value is " +
			    			"in proleptic Gregorian Calendar");
	      }
	      
	      // A negative year is accepted only if the requirement also allows negative years.
	      if(tSetVal.isYearNegative()) {
	    	  if(!tSetDate.isYearNegative())
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
			    			"the " + constTxt + " component of the time value is negative");
	      }
	      // Large years must also match in length. If 6 digits are required, a year value needs 6
	      // digits and a century value 4; otherwise the expected count is reported.
	      if( tSetVal.isYearLarge()) {
	    	  if(!tSetDate.isYearLarge())
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint,  
                        null, "the " + constTxt +
                        " component shall not have " + tSetVal.getYearDigits() + " digits");
	    	  else if(tSetVal.getYearDigits() != tSetDate.getYearDigits() - add)
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint,  
		    				null, "the " + constTxt +
			    			" component shall have " + (tSetDate.getYearDigits() - add) + " digits"); 
	      }
	  }
	 
	  // The Right part of the date
	  
	  if(tSetDate.isDateAll()) { 
		  // nothing
	  }
	  else if(tSetDate.isDateYearWeekDay()) {
		  // The week test comes first, so a value lacking the week is reported for that rather
		  // than for the missing day.
		  if( !tSetVal.isDateYearWeek())
			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall contain the week component");
		  else if( !tSetVal.isDateYearWeekDay())
			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall contain the day component");
	  }
      else if(tSetDate.isDateYearWeek()) {
    	  // A required year-week needs the week and rejects a day after it.
    	  if( !tSetVal.isDateYearWeek())
    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall contain the week component");
    	  else if(tSetVal.isDateYearWeekDay())
    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall not contain the day component");
      } 
      else if(tSetDate.isDateYearMonthDay()) {
    	  // Month forms follow the week pattern: the month is tested first, then the presence or
    	  // absence of the day.
    	  if( !tSetVal.isDateYearMonth())
    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall contain the month component");
    	  else if(!tSetVal.isDateYearMonthDay() )
    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall contain the day component");
      }
      else if(tSetDate.isDateYearMonth()) {
    	  if( !tSetVal.isDateYearMonth())
    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall contain the month component");
    	  else if(tSetVal.isDateYearMonthDay())
    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                       "the value shall not contain the day component");
      }
      else if(tSetDate.isDateYearDay()) {
    	  // Day-of-year requires the ordinal form, so a value with a day inside a week or month
    	  // fails even if isDateYearDay holds for it.
    	  if(!tSetVal.isDateYearDay() ||
    		tSetVal.isDateYearWeekDay() ||
    		tSetVal.isDateYearMonthDay())
    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall have the day of the year component (3 digits)");
      } 
      else if(tSetDate.isDateYear()) {
    	  // A bare year requires the value to have no week, month or day-of-year part.
    	  if(tSetVal.isDateYearWeek() || tSetVal.isDateYearMonth() ||
    		tSetVal.isDateYearDay())
    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall contain the year component only");
      }
	}
	
	/**
	 * @param tSetInter
	 * @param tSetVal
	 * @param intervalVal
	 * @throws ValidateFailedException
	 */
	public static void checkIntervalSettings(TimeSettings tSetInter,  
			TimeSettings tSetVal, GenericISO8601Value intervalVal)
		throws ValidateFailedException {
		
		  // True when the required settings allow every interval kind, which waives each kind test
		  // below and leaves only the point checks.
		  boolean isBasicAll = tSetInter.isIntervalTypeAll();
	      if(tSetVal.isIntervalTypeStartEnd()) {
	    	  if(!tSetInter.isIntervalTypeStartEnd() && !isBasicAll)
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
	                      "the value shall not have Start and End time points");
	          // Start-end is the only kind whose two points are compared with each other.
	          ISO8601TimeInterface val1 = intervalVal.getTime1();
	          ISO8601TimeInterface val2 = intervalVal.getTime2();
              // When the requirement leaves the point kind open, the two points must still agree
              // with each other through compareInstantSetting.
              if(tSetInter.isSEPointAll()) {
                   // Check start and end
                  if(!val1.getTimeSettings().
                		  compareInstantSetting(val2.getTimeSettings()))
                      throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "the start and end points of the interval value shall have the same time properties");
              }
             // Check that start is chronologically precedes the end point
              boolean ok = false;
              // Orders the points by comparing get components 1 to 9, then 11, then 14, and the
              // first component that differs decides. For example, 3 against 5 at component 2
              // gives -1, so the start precedes the end.
              int res = compareValues(val1.get(1), val2.get(1));
              if(0 != res)
            	  ok = (res < 0);
              else {
            	  res = compareValues(val1.get(2), val2.get(2));
            	  if(0 != res)
            		  ok = (res < 0); 
            	  else {
            		  res = compareValues(val1.get(3), val2.get(3));
            		  if(0 != res)
                    		ok = (res < 0);               		  
            		  else {
                		  res = compareValues(val1.get(4), val2.get(4));
                		  if(0 != res)
                        		ok = (res < 0);
                		  else {
                    		  res = compareValues(val1.get(5), val2.get(5));
                    		  if(0 != res)
                            		ok = (res < 0);
                    		  else {
                        		  res = compareValues(val1.get(6), val2.get(6));
                        		  if(0 != res)
                                		ok = (res < 0);
                        		  else {
                        			  res = compareValues(val1.get(7), val2.get(7));
                            		  if(0 != res)
                                    		ok = (res < 0);
                            		  else {
                                    	  res = compareValues(val1.get(8), val2.get(8));
                                    	  if(0 != res)
                                            	ok = (res < 0);
                                    	  else{
                                    		  res = compareValues(val1.get(9), val2.get(9));
                                    		  if(0 != res)
                                            	ok = (res < 0);
                                    		  else{
                                    			 res = compareValues(val1.get(11), val2.get(11));
                                    			 if(0 != res)
                                    				 ok = (res < 0);
                                    			 else {
                                    	    		 res = compareValues(val1.get(14), val2.get(14));
                                    	    		 // Only this last component accepts equality, so a
                                    	    		 // start equal to the end in every listed component
                                    	    		 // is valid.
                                    	    		 ok = (res <= 0);}
                                    	    	  }
                                    	  	}
                            		  	}
                        		  	}
                    		  	}
                               }

                		  }
          
            	  	}
              }
              if(!ok) // Check that start is chronologically precedes the end point
                  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                          "The start point in the interval value " +
                             "must chronologically precede the end point");
       
              // The start is checked with isEnd false and the end with isEnd true, which lets the
              // end point omit the UTC difference that checkTimeSettings otherwise demands.
              checkBasicSettings(tSetInter, val1.getTimeSettings(), false);
              checkBasicSettings(tSetInter, val2.getTimeSettings(), true);
	      }
	      else if(tSetVal.isIntervalTypeStartDuration()) {
	    	  if(!tSetInter.isIntervalTypeStartDuration() && !isBasicAll)
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall not have Start time point and Duration");
	          // A start-duration value has only its start point checked; the duration part gets no
	          // property check here.
	          ISO8601TimeInterface val1 = intervalVal.getTime1();
	          checkBasicSettings(tSetInter, val1.getTimeSettings(), false);  
	      } 
	      else if(tSetVal.isIntervalTypeDurationEnd()) {
		  if(!tSetInter.isIntervalTypeDurationEnd() && !isBasicAll)
			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall not have Duration and End time point");
		  // For duration-end only the end point is checked, and it is passed with isEnd false, so
		  // the UTC difference rule still applies to it.
		  ISO8601TimeInterface val2 = intervalVal.getTime2();
		  checkBasicSettings(tSetInter, val2.getTimeSettings(), false);  
	      }
	      else if(tSetVal.isIntervalTypeDuration()) {
	    	  // A duration-only value has no points, so only its kind is checked. A value of none
	    	  // of these kinds passes this method.
	    	  if(!tSetInter.isIntervalTypeDuration() && !isBasicAll)
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                      "the value shall not be Duration");
	      }
		
	}
	
	/**
	 * @param tSetBasic
	 * @param tSetVal
	 * @param isEnd
	 * @throws ValidateFailedException
	 */
	public static void checkBasicSettings(TimeSettings tSetBasic,  
			TimeSettings tSetVal, boolean isEnd)
		throws ValidateFailedException {
		 
		    // Each point kind needs the requirement's start-end point setting to match it or to
		    // allow all; isEnd is passed on to the time check.
		    if(tSetVal.isBasicDate()) {
	    	  // DATE
	    	  if( !tSetBasic.isSEPointDate() && !tSetBasic.isSEPointAll())
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                          "the value shall not have only Date property setting");
	    	  checkDateSettings(tSetBasic, tSetVal); 
	      }
	      else if(tSetVal.isBasicDateTime()) {
	    	  if( !tSetBasic.isSEPointDateTime() && !tSetBasic.isSEPointAll())
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                          "the value shall not have Date-Time property setting");
	    	  // Date and Time Settings
	    	  checkDateSettings(tSetBasic, tSetVal);
	    	  // Date-time points get both checks, date first, so a date fault is reported before a
	    	  // time fault.
	    	  checkTimeSettings(tSetBasic, tSetVal, isEnd);
	      }
	      else if(tSetVal.isBasicTime()) {
	    	  if( !tSetBasic.isSEPointTime() && !tSetBasic.isSEPointAll())
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                          "the value shall not have Time property setting");
	    	  checkTimeSettings(tSetBasic, tSetVal, isEnd);
	    	  
	      }

	}
	
	/**
	 * @param tSetBasic
	 * @param tSetVal
	 * @param isEndTime
	 * @throws ValidateFailedException
	 */
	public static void checkTimeSettings(TimeSettings tSetBasic,  
			TimeSettings tSetVal, boolean isEndTime)
	    throws ValidateFailedException {

	      
	      // Accuracy and fraction rules apply only when not every time form is allowed.
	      if(!tSetBasic.isTimeAll()) {
	    	  // Accuracy works like the date forms: hour-minute-second needs the minute and the
	    	  // second, hour-minute needs the minute and rejects seconds, and hour alone rejects
	    	  // minutes.
	    	  if(tSetBasic.isTimeHourMinuteSecond()) {
	    		  if( !tSetVal.isTimeHourMinute())
	    			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "the value shall contain the minute component");
	    		  else if( !tSetVal.isTimeHourMinuteSecond())
	    			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "the value shall contain the second component");
	    	  }
	          else if(tSetBasic.isTimeHourMinute()) {
	        	  if(!tSetVal.isTimeHourMinute())
	        		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "the value shall contain the minute component");
	        	  else if(tSetVal.isTimeHourMinuteSecond())
	        		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "the value shall not contain the second component");
	    	  }
	          else if(tSetBasic.isTimeHour()) {
	        	  if(tSetVal.isTimeHourMinute())
	        		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "the value shall contain the hour component of the Time only");
	          }

	    	  // Fractions must match exactly in digit count: if 3 digits are required, a value
	    	  // with 1 fractional digit or none is rejected.
	    	  if(tSetBasic.isTimeFraction()) {
	    		  int nDigits = tSetBasic.getTimeDigits();
	    		  if(!tSetVal.isTimeFraction() ||
	    		     nDigits != tSetVal.getTimeDigits())
	    			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "expected " + nDigits + " fractional digits");
	    	  }
	      }	

	      // The local, UTC and local-with-difference tests are independent, so a requirement with
	      // several of them set demands each of them from the value.
	      if( !tSetBasic.isTimeLocalAll()) {
	    	  if(tSetBasic.isTimeLocal()) {
	    		  if(!tSetVal.isTimeLocal())
	    			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "the value shall specify local time only");
	    	  }
	    	  if(tSetBasic.isTimeUTC()) {
	    		  if(!tSetVal.isTimeUTC())
	    			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "the value shall specify UTC time only");
	    	  }
	    	  if(tSetBasic.isTimeLocalAndDifference()) {
	    		  // isEndTime waives this rule, so an interval end point may leave out the
	    		  // difference from UTC.
	    		  if(!tSetVal.isTimeLocalAndDifference() && !isEndTime)
	    			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "the value shall specify local time with the difference from UTC");
	    	  }
	      }
	      // Midnight rules are checked even when every time form is allowed. Start is tested
	      // first, so the end rule is skipped when both are set in the requirement.
	      if(tSetBasic.isMidnightStart()) {
	    	  if( !tSetVal.isMidnightStart())
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                          "the value shall represent midnight at the start of a day");
	      }
	      else if(tSetBasic.isMidnightEnd()) {
	    	  if( !tSetVal.isMidnightEnd())
	    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                          "the value shall represent midnight at the end of a day");
	      }

	}

	/**
	 * @param aData
	 * @param tSetBasic
	 * @return
	 * @throws ValidateFailedException
	 */
	public static boolean checkPredicate(AbstractData aData, TimeSettings tSetBasic)
		throws ValidateFailedException {
		
	  // Check Basic Settings of Property  
      
      if(aData instanceof ISO8601String) {
		  // Parsing may raise BadTimeFormatException, which the catch below turns into
		  // ValidateFailedException.
		  GenericISO8601Value gISO8601 = new GenericISO8601Value();
		  try {
			  gISO8601.setValue(((ISO8601String)aData).stringValue());
			  
			  TimeSettings tSetVal = gISO8601.getTimeSettings();
			  // When the requirement allows every basic kind, only the detailed checks below can
			  // reject the value.
			  boolean isBasicAll = tSetBasic.isBasicAll();
		      // Date-time is tested before plain date and time, and each branch returns true after
		      // its checks, so a value is checked as one kind only.
		      if(tSetVal.isBasicDateTime()) {
		    	  if( !tSetBasic.isBasicDateTime() && !isBasicAll)
		    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "The value shall not have Date-Time property settings");
		    	  checkDateSettings(tSetBasic, tSetVal);
		    	  checkTimeSettings(tSetBasic, tSetVal, false);
		    	  return true;
		      }
		      else if(tSetVal.isBasicDate()) {
		    	  if( !tSetBasic.isBasicDate() && !isBasicAll)
		    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "The value shall not have Date property settings");
		    	  checkDateSettings(tSetBasic, tSetVal);
			      return true; 
		      }
		      else if(tSetVal.isBasicTime()) {
		    	  if( !tSetBasic.isBasicTime() && !isBasicAll)
		    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "The value shall not have Time property settings");
		    	  checkTimeSettings(tSetBasic, tSetVal, false);
		    	  return true; 
		      }
		      else if(tSetVal.isBasicInterval()) {
		    	  if( !tSetBasic.isBasicInterval() && !isBasicAll)
		    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "The value shall not have Interval property settings");
		    	  // Intervals go through checkIntervalSettings, which checks the interval kind and
		    	  // then each point.
		    	  checkIntervalSettings(tSetBasic, tSetVal, gISO8601);
		    	  return true;  
		      }
		      else if(tSetVal.isBasicRecurrentInterval()) {
		    	  if( !tSetBasic.isBasicRecurrentInterval() && !isBasicAll)
		    		  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                              "The value shall not have Recurrent-Interval property settings");
		    	  // ok, Check too what is a recurrence field
		    	  if(tSetBasic.isRecurrenceUnlimited()) {
		    		  // Unlimited recurrence rejects a value that carries recurrence digits.
		    		  if(!tSetVal.isRecurrenceUnlimited())
		    			  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                                      "the recurring interval shall not contain recurrence digits "+
                                      "because the 'Recurrence' property setting is 'Unlimited'");
		    	  }
		    	  else {
		    		  // A fixed digit count must match exactly: if 2 digits are required, a count
		    		  // written with 1 or 3 digits, or with none, is rejected. With neither
		    		  // setting, any recurrence field passes.
		    		  if(tSetBasic.isRecurrenceDigits()) {
		    			  int nDig = tSetBasic.getRecurrenceDigits(); 
		    			  
		    			  if(!tSetVal.isRecurrenceDigits() ||
		    			     nDig != tSetVal.getRecurrenceDigits())
		    				  throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
                                      "the number of recurrences component shall have "+
                                      nDig +" digit(s)");
		    		  }	  
		    	  }
		    	  // Repeating Interval Property:
		    	  checkIntervalSettings(tSetBasic, tSetVal, gISO8601);
		    	  return true; 
		      }
		      // A value of none of the listed kinds passes without further checks.
		      return true;  
		  }
		  catch(BadTimeFormatException b){
				throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,b.getMessage());
	      }
      }
      // Values that are not ISO8601String are not checked and always pass.
      return true;  
	}
}
