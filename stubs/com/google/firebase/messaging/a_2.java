// Stand-in for Firebase messaging's token store: the app's code names it a_2, a shortened name
// the real library (on Maven Central) does not have.
package com.google.firebase.messaging;

public final class a_2 {
}
