// Stand-in for a Yandex ads SDK value (shortened name ym) handed to ac_2.a_2.
package com.yandex.mobile.ads.impl;

public final class ym {
}
