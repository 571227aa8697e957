/*
 * An empty Dagger module that adds no bindings to the graph.
 */
package ru.obvirio.app.sizegrid.di

import dagger.Module

@Module
class SizeGridModule
