/*
 * Marker interface with no members; ConfigRepository and PreferencesLocalPetSource implement it.
 */
package app.tasks2

interface LocalPetSource
