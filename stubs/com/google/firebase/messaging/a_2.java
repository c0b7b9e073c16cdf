// Stand-in for Firebase messaging's token store (shortened name a_2; Firebase is not served).
package com.google.firebase.messaging;

public final class a_2 {
}
