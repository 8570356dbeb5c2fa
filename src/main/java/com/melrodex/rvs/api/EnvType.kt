/*
 * Declares six environment values, in order from INT to PROD.
 */
package com.melrodex.rvs.api

/**
 * Environment to use
 */
@Suppress("KDocMissingDocumentation")
enum class EnvType {
	INT,
	REC,
	REC_REGION,
	REC_ISOPROD,
	PREPROD,
	PROD
}
