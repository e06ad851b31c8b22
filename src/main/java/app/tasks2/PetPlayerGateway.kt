/*
 * Marker interface with no members; NetworkClient and PetDataRepository implement it.
 */
package app.tasks2

interface PetPlayerGateway
