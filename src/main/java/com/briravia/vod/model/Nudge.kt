/*
 * Holds no fields or methods; instances differ only by reference.
 */
package com.briravia.vod.model

class Nudge
