/*
 * An empty activity that takes all its behaviour from BaseActivity.
 */
package com.simplemobiletools.commons.activities;

import app.listeners.BaseActivity;

public class ManageBlockedNumbersActivity extends BaseActivity {
}
