/*
 * Holds one Gson instance together with the reflected Type of each list it needs, from longs and
 * strings to phone numbers, converters, emails, addresses, events and IMs. Callers can then hand a
 * full generic list type, not just a bare List, to Gson.
 */
package contacts.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.Gson;
import com.simplemobiletools.commons.models.PhoneNumber;
import com.simplemobiletools.commons.models.contacts.PhoneNumberConverter;

import java.lang.reflect.Type;
import java.util.List;

import models.Address;
import models.Email;
import models.Event;
import models.IM;
import typeutil.TypeToken;

@StabilityInferred(parameters = 0)
public final class GsonTypes
{
	public final Gson gson = new Gson();
	/**
	 * The anonymous subclass keeps List<? extends Long> in its generic superclass, which erasure
	 * would otherwise drop.
	 */
	public final Type longListType = new TypeToken<List<? extends Long>>() {
	}.type;
	public final Type stringListType = new TypeToken<List<? extends String>>() {
	}.type;
	public final Type phoneNumberListType = new TypeToken<List<? extends PhoneNumber>>() {
	}.type;
	public final Type phoneNumberConverterListType = new TypeToken<List<? extends PhoneNumberConverter>>() {
	}.type;
	public final Type emailListType = new TypeToken<List<? extends Email>>() {
	}.type;
	public final Type addressListType = new TypeToken<List<? extends Address>>() {
	}.type;
	public final Type eventListType = new TypeToken<List<? extends Event>>() {
	}.type;
	public final Type imListType = new TypeToken<List<? extends IM>>() {
	}.type;
}
