/*
 * Lists five animals, each paired with a capitalised name string in animal.
 */
package com.obvovik.heyo.feature.user.model

enum class Animal(val animal: String) {
    PANDA(animal = "Panda"),
    DOLPHIN(animal = "Dolphin"),
    GORILLA(animal = "Gorilla"),
    ZEBRA(animal = "Zebra"),
    PELICAN(animal = "Pelican")
}
