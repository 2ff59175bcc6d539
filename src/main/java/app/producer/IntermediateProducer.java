package app.producer;

/**
 * Adds nothing; subclasses still owe every abstract method of BaseProducer.
 */
public abstract class IntermediateProducer extends BaseProducer {
}
