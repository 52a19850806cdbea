/*
 * Empty class with no state; instances carry meaning only by type.
 */
package com.briravia.vod.model

class Flag
