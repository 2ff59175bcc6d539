/*
 * Final subclass declaring no members of its own beyond IntermediateProducer.
 */
package app.producer;

public final class ConcreteProducer extends IntermediateProducer {
}
