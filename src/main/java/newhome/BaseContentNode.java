package newhome;

public abstract class BaseContentNode implements WebAppApi2 {}
