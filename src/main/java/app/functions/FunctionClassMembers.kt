/*
 * Supplies the member scope for a FunctionClassDescriptor, returning one generated signature
 * chosen by the class's function kind and nothing for other kinds.
 */
package app.functions

import descriptors.FunctionDescriptor
import scopes.ClassMemberScope
import storage.StorageManager

class FunctionClassMembers(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : ClassMemberScope(storageManager, containingClass) {

    override fun getTypeParameters(): List<FunctionDescriptor> {
        val containingClass = this.containingClass as FunctionClassDescriptor
        // Function passes false and KFunction passes true to the factory, and every other kind
        // yields an empty list.
        return when (containingClass.functionKind) {
            FunctionClassDescriptor.Kind.Function -> listOf(FunctionSignatures.Factory.create(containingClass, false))
            FunctionClassDescriptor.Kind.KFunction -> listOf(FunctionSignatures.Factory.create(containingClass, true))
            else -> emptyList()
        }
    }
}
