/*
 * Builds the Koin module by running appModuleDefinition as its declaration block.
 */
package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module(moduleDeclaration = appModuleDefinition)
