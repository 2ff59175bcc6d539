package app.producer;

/**
 * Adds nothing; subclasses still owe every abstract method of BaseMakeupManager.
 */
public abstract class IntermediateProducer extends BaseMakeupManager {
}
