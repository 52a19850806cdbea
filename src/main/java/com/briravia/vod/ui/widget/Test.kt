/*
 * Declares an empty class with no members or behavior.
 */
package com.briravia.vod.ui.widget

class Test
