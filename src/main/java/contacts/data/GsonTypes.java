package contacts.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.simplemobiletools.commons.models.PhoneNumber;
import com.simplemobiletools.commons.models.contacts.PhoneNumberConverter;

import java.lang.reflect.Type;
import java.util.List;

import models.Address;
import models.Email;
import models.Event;
import models.IM;

/**
 * The anonymous subclasses keep the full generic list type in their class metadata, which a plain
 * class literal would lose to erasure. Reuse these fields instead of building tokens per call.
 */
@StabilityInferred(parameters = 0)
public final class GsonTypes
{
	public final k8.h_2 gson = new k8.h_2();
	public final Type longListType = new q8.a_2<List<? extends Long>>() {
	}.b;
	public final Type stringListType = new q8.a_2<List<? extends String>>() {
	}.b;
	public final Type phoneNumberListType = new q8.a_2<List<? extends PhoneNumber>>() {
	}.b;
	public final Type phoneNumberConverterListType = new q8.a_2<List<? extends PhoneNumberConverter>>() {
	}.b;
	public final Type emailListType = new q8.a_2<List<? extends Email>>() {
	}.b;
	public final Type addressListType = new q8.a_2<List<? extends Address>>() {
	}.b;
	public final Type eventListType = new q8.a_2<List<? extends Event>>() {
	}.b;
	public final Type imListType = new q8.a_2<List<? extends IM>>() {
	}.b;
}
