package app.proto;

public interface ValueEnum {
   /**
    * EnumAdapter expects implementing types to also declare a public fromValue(int).
    */
   int getValue();
}
