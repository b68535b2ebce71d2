/*
 * Declares an activity that adds no members to BaseActivity.
 */
package com.brisaria.jst.org.common.widget;

import com.brisaria.jst.org.common.base.BaseActivity;

public class PhotoView extends BaseActivity {
}
