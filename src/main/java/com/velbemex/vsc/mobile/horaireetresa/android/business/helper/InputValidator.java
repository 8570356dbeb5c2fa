/*
 * Decides whether a traveler's form is complete: the traveler needs at least one of first or last
 * name, and each field the options map marks mandatory must pass its own check. Only birthday,
 * email and cellphone have checks here.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.helper;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.Map;

/**
 * Helpers for Validation Inputs/Outputs<br/>
 * It is for handling business rules<br/>
 * <ul>
 * <li>Travelers
 * </ul>
 */
public class InputValidator
{
	public static boolean isValid(HumanTraveler traveler, Map<FieldType, FormFieldOption> formFieldOptions)
	{
		// A traveler is rejected only when both names are empty; having either one is enough to go
		// on to the field checks.
		if (StringUtils.isEmpty(traveler.firstName) && StringUtils.isEmpty(traveler.lastName))
			return false;

		for(Map.Entry<FieldType, FormFieldOption> item : formFieldOptions.entrySet())
		{
			FieldType field = item.getKey();
			FormFieldOption fieldOption = item.getValue();
			// Fields that are not mandatory are skipped, even when they hold values that would
			// fail their check.
			if(fieldOption.isMandatory())
			{
				// Any other mandatory field type falls to default and passes. The null test comes
				// first, so the validators are only called with a value.
				switch (field)
				{
					case BIRTHDAY:
						if(traveler.birthday == null || !ValidationUtils.isDateValidForABirthday(traveler.birthday))
							return false;
						break;
					case EMAIL:
						if(traveler.email == null || !ValidationUtils.isEmailValid(traveler.email))
							return false;
						break;
					case CELLPHONE:
						if(traveler.phoneNumber == null || !ValidationUtils.isCellPhoneNumberValid(HRA.getContext(), traveler.phoneNumber))
							return false;
						break;
					default: break;
				}
			}
		}

		// Also reached with an empty options map, so then only the name rule applies.
		return true;
	}
}
