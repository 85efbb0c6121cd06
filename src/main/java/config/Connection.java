/*
 * Empty abstract type whose subclasses become Serializable through it.
 */
package config;

import java.io.Serializable;

public abstract class Connection implements Serializable{

}
