/*
 * Carries no data; only its type and identity tell instances apart.
 */
package com.briravia.vod.model

class Notice
