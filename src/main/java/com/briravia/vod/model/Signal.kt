/*
 * Has no members at all; meaning comes from the type alone.
 */
package com.briravia.vod.model

class Signal
