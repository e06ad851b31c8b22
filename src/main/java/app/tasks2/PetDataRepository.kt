/*
 * Implements PetPlayerGateway by holding a NetworkClient, which implements the same interface.
 */
package app.tasks2

class PetDataRepository(
    val source: NetworkClient
) : PetPlayerGateway
