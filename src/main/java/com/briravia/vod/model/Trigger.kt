/*
 * Memberless class with identity equality and no state to carry.
 */
package com.briravia.vod.model

class Trigger
